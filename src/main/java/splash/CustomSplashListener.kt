/*
 * Supplies the restart splash screen's dispose bag and event streams as the BeanTypeD view model's
 * inputs, and routes that model's open-app and version outputs back to the screen.
 */
package splash

import app.listeners.ClickAction
import app.register.BeanTypeD
import app.util.DisposeBag
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import io.reactivex.rxjava3.core.Observable

/**
 * The restart splash's side of the startup check; the same steps as [SplashListener] without the
 * deep link.
 */
class CustomSplashListener(val activity: CustomSplashScreenActivity) : BeanTypeD.AuthInputs {

    override fun getSettings(): DisposeBag = activity.disposeBag

    override fun getRetryEvents(): Observable<*> = activity.dialogEvents

    override fun getContactEvents(): Observable<*> = activity.messageEvents

    /**
     * Only refreshEvents start the version check here; unlike SplashListener, no permission stream
     * is merged in.
     */
    override fun getVersionEvents(): Observable<*> = activity.refreshEvents

    override fun getLoginEvents(): Observable<*> = activity.navigationEvents

    override fun bindOutputs(viewModel: BeanTypeD) {
        activity.observeEvent(viewModel.openAppEvent) { ClickAction(activity, 15).accept(it) }
        // A version result whose data is null is dropped, so checkAppVersion never gets null.
        activity.observeEvent(viewModel.versionResult) { version ->
            version.data?.let { activity.checkAppVersion(it) }
        }
    }
}
