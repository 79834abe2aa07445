package app.listeners

import app.affiliate.ContextHolder
import app.base.BaseActivity
import app.base.BaseFragment
import app.util.DisposeBag

/** The fragment's injected context holder, in the call form the profile and share branches use. */
fun BaseFragment<*>.getContextHolder(): ContextHolder = contextHolder

/** The screen's dispose bag, which the profile view model takes as its session. */
fun BaseActivity.sessionProvider(): DisposeBag = disposeBag
