package app.bet.handlers

// Not built (build/not-built.txt): branches of BetOneDepositConsumer that no caller reaches, moved here unchanged.
// BetOneActivity constructs BetOneDepositConsumer with kinds 0 and 1 only; nothing in this tree is app.actions.DeferredAction.

import android.content.Intent
import app.actions.DeferredAction
import app.functional.IoConsumer
import app.list.adapters.DigitAdapter
import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import app.util.ViewUtils

internal fun betOneDepositConsumerOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        // There is a single branch, so every kind shows the minimum-balance dialog with ok and
        // cancel.
        when (kind) {
            else -> {
                // The value must be an Int position; anything else throws ClassCastException.
                val pos = value as Int
                // The position is passed on as the argument of the dialog's action, so the choice
                // made in the dialog can use it.
                ViewUtils.showDialog(
                    activity.supportFragmentManager, CommonDialogModel(
                        activity.getString(2131821093),
                        activity.getString(R.string.min_bal_message),
                        activity.getString(R.string.ok),
                        activity.getString(R.string.cancel),
                        R.drawable.ic_btn_money_boy,
                        false
                    ), DeferredAction(2, activity, pos)
                )
            }
        }
}
