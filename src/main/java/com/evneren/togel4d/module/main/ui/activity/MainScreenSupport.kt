package com.evneren.togel4d.module.main.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.state.EventSubject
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

/** Shows [binding] as the screen's content, with the base layout's state views and toolbar. */
fun BaseActivity.setContentBinding(binding: ViewBinding) = bindLayout(binding)

/** The screen's start signal, emitted last in onCreate once every observer is wired. */
val BaseActivity.initTrigger: EventSubject<Unit> get() = messageEvents

/** Pull to refresh on the screen's swipe layout. */
val BaseActivity.refreshTrigger: Observable<Unit> get() = refreshEvents

/** The retry button of the error and offline layouts. */
val BaseActivity.retryTrigger: Observable<Unit> get() = dialogEvents
