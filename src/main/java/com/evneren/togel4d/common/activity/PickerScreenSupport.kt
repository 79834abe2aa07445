package com.evneren.togel4d.common.activity

import android.content.Intent
import android.os.Parcelable
import app.base.BaseActivity
import app.base.BaseViewModel
import app.parcel.getParcelableCompat
import app.state.EventSubject

/** The parcelable extra under [key], or null when it is missing or of another type. */
inline fun <reified T : Parcelable> Intent.intentExtra(key: String): T? = getParcelableCompat(key)

/** Shows the view model's page state and messages on this screen. */
fun BaseActivity.bindViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

/** The picker's start signal, emitted last in onCreate once every observer is wired. */
val BaseActivity.initEvent: EventSubject<Unit> get() = messageEvents
