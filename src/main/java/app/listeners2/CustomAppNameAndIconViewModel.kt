package app.listeners2

import android.app.Application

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

    val appNameAndIconList : Q6.a_2<kotlin.collections.ArrayList<CustomAppNameAndIcon>> = createBehaviorSubject()
    val selectedPosition : Q6.a_2<kotlin.Int> = createBehaviorSubject()
    /**
     * confirmClick carries Unit, so only the event matters, not a value.
     */
    val confirmClick : Q6.b_2<kotlin.Unit> = createPublishSubject()
    val appliedPosition : Q6.a_2<kotlin.Int> = createBehaviorSubject()
}
