package app.listeners2

import android.app.Application
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import base.BaseViewModel

import com.evneren.togel4d.base.CustomAppNameAndIcon

import extensions.createBehaviorSubject
import extensions.createPublishSubject

import app.affiliate.SessionManager
import app.affiliate.SignalManager

/**
 * sessionManager and signalManager are public, so code holding the view model reads them directly.
 */
class CustomAppNameAndIconViewModel(application: Application, val sessionManager: SessionManager, val signalManager: SignalManager) : BaseViewModel(application) {

    val appNameAndIconList : BehaviorSubject<kotlin.collections.ArrayList<CustomAppNameAndIcon>> = createBehaviorSubject()
    val selectedPosition : BehaviorSubject<kotlin.Int> = createBehaviorSubject()
    /**
     * confirmClick carries Unit, so only the event matters, not a value.
     */
    val confirmClick : PublishSubject<kotlin.Unit> = createPublishSubject()
    val appliedPosition : BehaviorSubject<kotlin.Int> = createBehaviorSubject()
}
