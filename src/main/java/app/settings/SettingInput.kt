/*
 * Supplies SettingViewModel with the settings screen's inputs: the activity's creation events,
 * whether notifications are allowed, one tap stream per row, and the logout confirmation. Every
 * row goes through the same helper with a 500 ms throttle, so rapid repeat taps on a row do not
 * each start its action. The logout row only reports the tap. The confirmed logout is a separate
 * stream that the activity emits.
 */
package app.settings

import androidx.core.app.NotificationManagerCompat
import app.binding.ActivitySettingBinding
import app.home2.SettingViewModel
import app.util.LiveDataFactory
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.core.Observable

/**
 * The settings screen's streams for its view model: each row's throttled taps, the screen's
 * creation and the confirmed logout.
 */
class SettingInput(val activity: SettingActivity, val binding: ActivitySettingBinding) : SettingViewModel.Input {

    /**
     * Each call wraps the view anew, so every row method returns a fresh throttled stream.
     */
    private fun clicks(view: android.view.View): Observable<Unit> = LiveDataFactory.throttleClicks(view, 500L)

    override fun onCreateEvent(): Observable<Unit> = activity.messageEvents

    /**
     * This is read each time it is called rather than streamed, so it reflects the system setting
     * at the moment the view model asks.
     */
    override fun notificationsEnabled(): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()

    override fun howToBuyClick() = clicks(binding.howToBuyLayout)

    override fun howToEarnClick() = clicks(binding.howToEarnLayout)

    override fun changePasswordClick() = clicks(binding.changePasswordLayout)

    override fun currencyClick() = clicks(binding.currencyLayout)

    override fun changeLanguageClick() = clicks(binding.changeLanguageLayout)

    override fun privacyPolicyClick() = clicks(binding.privacyPolicyLayout)

    override fun termConditionClick() = clicks(binding.termConditionLayout)

    override fun aboutUsClick() = clicks(binding.aboutUsLayout)

    override fun contactUsClick() = clicks(binding.contactUsLayout)

    override fun clearCacheClick() = clicks(binding.clearCacheLayout)

    override fun versionClick() = clicks(binding.versionLayout)

    override fun changeAppIconClick() = clicks(binding.changeAppIconLayout)

    override fun changeDisplayClick() = clicks(binding.changeDisplayLayout)

    override fun notificationClick() = clicks(binding.notificationLayout)

    override fun logoutClick() = clicks(binding.logoutLayout)

    override fun logoutConfirmed(): Observable<Unit> = activity.logoutEvent
}
