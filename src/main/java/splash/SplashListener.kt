package splash

import app.affiliate.AffiliateLinkConsumer
import app.register.BeanTypeD
import app.util.DisposeBag
import com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity
import io.reactivex.rxjava3.core.Observable

/**
 * The launcher splash's side of the startup check: the streams the view model listens to, and the
 * steps that need the screen (notification permission, update dialog).
 */
class SplashListener(val activity: SplashScreenActivity) : BeanTypeD.AuthInputs {

    override fun getSettings(): DisposeBag = activity.disposeBag

    // Sent by observeWithDefaults once the screen is ready.
    override fun getRetryEvents(): Observable<*> = activity.dialogEvents

    override fun getContactEvents(): Observable<*> = activity.messageEvents

    // The permission was granted or needs no asking: the version check runs.
    override fun getVersionEvents(): Observable<*> = Observable.merge(activity.permissionChecked, activity.refreshEvents)

    override fun getLoginEvents(): Observable<*> = activity.navigationEvents

    override fun bindOutputs(viewModel: BeanTypeD) {
        // Opening the app goes through AffiliateLinkConsumer; the restart splash uses ClickAction
        // instead and has no deep link.
        activity.observeEvent(viewModel.openAppEvent) { AffiliateLinkConsumer(activity, 23).accept(it) }
        // Only a result with data reaches checkAppVersion; null data skips the update dialog step
        // entirely.
        activity.observeEvent(viewModel.versionResult) { version ->
            version.data?.let { activity.checkAppVersion(it) }
        }
    }
}
