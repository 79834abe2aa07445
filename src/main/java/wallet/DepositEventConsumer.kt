/*
 * Routes deposit screen events by index: 0 sets the payment gateway adapter's selected position, 1
 * copies a string to the clipboard, and any other index opens MessageDialogFragment, tagged with
 * its simple class name.
 */
package wallet

import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import app.wallet.history.MessageDialogFragment

class DepositEventConsumer(val activity: DepositActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val any = o
        when (index) {
            0 -> {

                val it = any as Int
                // Update the selected position of the payment gateway adapter
                activity.paymentAdapter.value?.selectedId = it
            }

            1 -> {

                val it = any as String
                // Copy the selected text
                activity.copyToClipboard(it, it)
            }

            else -> {

                val it = any as Unit
                // Show the message dialog fragment
                MessageDialogFragment().show(
                    activity.supportFragmentManager,
                    MessageDialogFragment::class.java.simpleName,
                )
            }
        }
    }
}
