package app.listeners

import android.content.Context
import app.affiliate.ContextHolder
import app.base.BaseActivity
import app.base.BaseFragment
import app.util.DisposeBag
import app.util.ValidationUtils
import com.evneren.togel4d.util.ValidateModel

/** The fragment's injected context holder, in the call form the profile and share branches use. */
fun BaseFragment<*>.getContextHolder(): ContextHolder = contextHolder

/** The screen's dispose bag, which the profile view model takes as its session. */
fun BaseActivity.sessionProvider(): DisposeBag = disposeBag

/** The activity as the context the dispatchers start screens from. */
fun BaseActivity.getContext(): Context = this

/** A validation message for a fragment that may already be detached: none without a context. */
fun ValidationUtils.getValidateMessage(context: Context?, model: ValidateModel?): String? =
    context?.let { getValidateMessage(it, model) }
