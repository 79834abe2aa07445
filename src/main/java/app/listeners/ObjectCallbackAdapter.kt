/*
 * Routes dialog and result callbacks into a target activity's event streams. The three item
 * callbacks always cast target to BetOneConfirmationActivity and re-emit the position they
 * receive. onConfirm emits Unit to ProfileActivity's logoutEvent for kind 0, to BetOneActivity's
 * confirmEvent for kind 5, and to SettingActivity's logoutEvent for any other kind.
 */
package app.listeners

import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import app.util.DialogCallback
import ui.ResultHandler

class ObjectCallbackAdapter(
    val target: Any,
    val kind: Int,
) : DialogCallback,
    ResultHandler {

    override fun onItemSelected(data: Int) {
        target as BetOneConfirmationActivity
        target.itemSelectedEvent.emit(data)
    }

    override fun onItemRemoved(data: Int) {
        target as BetOneConfirmationActivity
        target.itemRemovedEvent.emit(data)
    }

    override fun onItemChanged(data: Int) {
        target as BetOneConfirmationActivity
        target.itemChangedEvent.emit(data)
    }

    override fun onConfirm() {

        // kind and target must agree: kind 3, for example, falls to the else branch and throws
        // ClassCastException unless target is a SettingActivity.
        when (kind) {
            0 -> {
                target as ProfileActivity
                target.logoutEvent.emit(Unit)
            }

            5 -> {
                target as BetOneActivity
                target.confirmEvent.emit(Unit)
            }

            else -> {
                target as SettingActivity
                target.logoutEvent.emit(Unit)
            }
        }
    }

    override fun onCancel() {
    }

    private fun onResumeInternal() {

    }

    private fun onStopInternal() {
    }

    private fun releaseResources() {
    }

}
