/*
 * Reacts to deposit screen events by index: 0 sets the bank adapter's selected position, 1 opens a
 * payment gateway's website in BaseWebViewActivity, and any other index opens
 * SpinnerPickerActivity for a SpinnerModel. Both launches build their Intent from
 * activity.packageContext.
 */
package wallet

import android.content.Intent
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.wallet.model.PaymentGatewayModel
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity

class DepositNavigationConsumer(val activity: DepositActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val any = o
        when (index) {
            0 -> {

                val it = any as Int
                // Update the selected position of the bank adapter
                activity.bankAdapter.value?.selectedId = it
            }

            1 -> {

                val it = any as PaymentGatewayModel
                // Open the payment gateway page in BaseWebViewActivity
                val intent = Intent(activity.packageContext, BaseWebViewActivity::class.java)
                // The extras are keyed by the plain strings URL and TITLE, and whatever reads this
                // intent must use the same keys.
                intent.putExtra("URL", it.websiteUrl)
                intent.putExtra("TITLE", it.title)
                activity.startActivity(intent)
            }

            else -> {

                val it = any as SpinnerModel

                Intent(activity.packageContext, SpinnerPickerActivity::class.java).apply {
                    // The SpinnerModel goes under the same OBJECT key that OrderDetailBetConsumer
                    // uses when it opens SpinnerPickerActivity.
                    putExtra("OBJECT", it)
                    activity.startActivity(this)
                }

            }
        }
    }
}
