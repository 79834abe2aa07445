package app.bet.handlers

import android.content.Intent

import app.actions.DeferredAction
import app.functional.IoConsumer
import app.list.adapters.DigitAdapter

import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity

import app.util.ViewUtils

/**
 * Kind fixes the expected value type: 0 takes Unit, 1 an Int id, and any other kind an Int
 * position.
 */
class BetOneDepositConsumer(val activity: BetOneActivity, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                value as Unit
                activity.startActivity(Intent(activity.getActivityContext(), DepositActivity::class.java))
            }
            1 -> {
                val id = value as Int
                (activity.amountAdapterRelay.getValue() as DigitAdapter?)?.setSelectedId(id)
            }
            else -> {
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
}
