/*
 * Supplies HomeViewModel.HomeInputs from a ProfileActivity and its binding, mapping each input
 * either to one of the activity's event subjects or to a throttled click stream on one of the
 * binding's views. Every member is a getter, so each read fetches the activity's subject again or
 * builds a new throttled observable instead of reusing one.
 */
package app.listeners

import app.callback.HomeViewModel
import app.binding.ProfileBinding
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.common.util.EventSubject
import reactive.Observable
import ui.SessionProvider
import app.util.throttleClick

class ProfileViewProvider(val activity : ProfileActivity, val binding: ProfileBinding) : HomeViewModel.HomeInputs {
    override val session: SessionProvider get() = activity.sessionProvider()
    override val loginEvent: EventSubject<Unit> get() = activity.messageEvents
    /**
     * All five click inputs use the same 500L argument to throttleClick. Because the getter runs
     * on every read, the view model should read each stream once and keep the result.
     */
    override val loginError: Observable<Unit> get() = binding.removeBankLayout.throttleClick(500L)
    override val logoutEvent: EventSubject<Unit> get() = activity.logoutEvent
    override val logoutError: Observable<Unit> get() = binding.topLayout.throttleClick(500L)
    override val balanceEvent: EventSubject<Unit> get() = activity.dialogEvents
    override val refreshEvent: EventSubject<Unit> get() = activity.refreshEvents
    override val blogError: Observable<Unit> get() = binding.usernameLinearLayout.throttleClick(500L)
    override val blogError2: Observable<Unit> get() = binding.addBankLinearLayout.throttleClick(500L)
    override val walletEvent: EventSubject<Unit> get() = activity.navigationEvents
    override val walletError: Observable<Unit> get() = binding.editProfileLayout.throttleClick(500L)

}
