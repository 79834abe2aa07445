/*
 * Handles two deposit events for the bet activity, chosen by kind: kind 0 opens the deposit screen
 * and kind 1 marks an amount id as selected in the current amount adapter.
 */
package app.bet.handlers

import android.content.Intent

import app.functional.IoConsumer
import app.list.adapters.DigitAdapter

import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity

import app.util.ViewUtils

class BetOneDepositConsumer(val activity: BetOneActivity, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val activity = activity
        // Kinds other than 0 and 1 match no branch, so the value is ignored.
        when (kind) {
            0 -> {
                value as Unit
                activity.startActivity(Intent(activity.getActivityContext(), DepositActivity::class.java))
            }
            1 -> {
                // The adapter is read from its relay at call time, and the id is dropped when no
                // adapter is set.
                val id = value as Int
                (activity.amountAdapterRelay.getValue() as DigitAdapter?)?.setSelectedId(id)
            }
        }
    }
}
