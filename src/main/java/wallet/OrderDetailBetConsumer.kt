/*
 * Handles order detail events by index: 0 opens BetTwoActivity with a String extra and closes this
 * screen, 1 opens SpinnerPickerActivity with a SpinnerModel, and any other index sets
 * secondMenuVisible and rebuilds the options menu.
 */
package wallet

import android.content.Intent
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity

/** Event consumer for OrderDetailActivity. */
class OrderDetailBetConsumer(val activity: OrderDetailActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val a = o
        with(activity) {
            when (index) {
                0 -> Intent(packageContext, BetTwoActivity::class.java).apply {
                    putExtra("STRING", a as String)
                    startActivity(this)
                    // Only the BetTwoActivity case calls finish(), so the order detail stays on
                    // the back stack beneath the spinner picker.
                    finish()
                }
                1 -> Intent(packageContext, SpinnerPickerActivity::class.java).apply {
                    putExtra("OBJECT", a as SpinnerModel)
                    startActivity(this)
                }
                else -> (a as Boolean).also {
                    secondMenuVisible.onNext(it)
                    invalidateOptionsMenu()
                }
            }
        }
    }
}
