package app.listeners2

import android.app.Application
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import app.base.BaseViewModel
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import android.content.ComponentName
import app.home.UiEventConsumer
import app.ui.CallbackDispatcher
import io.reactivex.rxjava3.core.Observable

import com.evneren.togel4d.base.CustomAppNameAndIcon

import app.util.createBehaviorSubject
import app.util.createPublishSubject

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

    // Whether an icon other than the applied one was picked.
    val nameEvent: MutableState<Boolean> = LiveDataFactory.createState(false)
    // The launcher alias to enable, and the screen rebuild once it is applied.
    val iconState: EventSubject<ComponentName> = LiveDataFactory.createEvent()
    val resetEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    /**
     * The screen's streams: its creation and the taps on the icon rows.
     */
    interface Input {
        fun lifecycleEvent(): Observable<*>
        fun onCreateEvent(): Observable<Unit>
        fun iconClick(): Observable<Int>
    }

    fun setupInput(input: Input) {
        observe(input.onCreateEvent()) {
            appliedPosition.onNext(sessionManager.preferences.getData(0, "APP_CUSTOM_NAME_AND_ICON") as Int)
        }
        // The list of names and icons.
        observe(input.onCreateEvent(), CallbackDispatcher(this, 7))
        // The confirmed change of icon comes back as the CHANGE_CUSTOM_ICON signal.
        observe(signalManager.signals, UiEventConsumer(this, 5))
        // A tap applies the picked entry: it is stored, its launcher alias enabled and the screen
        // rebuilt.
        observe(input.iconClick()) { position ->
            selectedPosition.onNext(position)
            nameEvent.post(position != appliedPosition.value)
            if (position != appliedPosition.value) {
                sessionManager.preferences.save(position, "APP_CUSTOM_NAME_AND_ICON")
                appliedPosition.onNext(position)
                iconState.post(ComponentName(getApplication(), LAUNCHERS[position]))
                resetEvent.post(Unit)
            }
        }
    }

    // The output and event streams are this view model's own.
    fun getOutput(): CustomAppNameAndIconViewModel = this

    fun getEvent(): CustomAppNameAndIconViewModel = this

    companion object {
        // The launcher entries, in the order of the list; the first is the splash itself.
        val LAUNCHERS = listOf(
            "com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity",
            "com.evneren.togel4d.CustomGmailLauncherActivity",
            "com.evneren.togel4d.CustomCameraLauncherActivity",
            "com.evneren.togel4d.CustomGameLauncherActivity",
        )
    }
}
