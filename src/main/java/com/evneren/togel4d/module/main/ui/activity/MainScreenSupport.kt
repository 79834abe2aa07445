package com.evneren.togel4d.module.main.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.base.BaseActivity
import io.reactivex.rxjava3.core.Observable

/**
 * The screen's lifecycle events (ON_CREATE … ON_DESTROY) as they happen, for the view model inputs
 * of the main-module screens. Subscribe on the main thread; disposing stops the observation.
 */
fun BaseActivity.activityLifecycle(): Observable<Lifecycle.Event> = Observable.create { emitter ->
    val observer = LifecycleEventObserver { _, event -> emitter.onNext(event) }
    lifecycle.addObserver(observer)
    emitter.setCancellable { lifecycle.removeObserver(observer) }
}
