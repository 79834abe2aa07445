/*
 * Handles navigation from the deposit screen by index: 0 moves to HistoryActivity, and any other
 * index opens a URL string with ACTION_VIEW.
 */
package wallet

import android.content.Intent
import android.net.Uri
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.module.wallet.ui.activity.HistoryActivity

class DepositHistoryConsumer(val activity: DepositActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val any = o
        when (index) {
            0 -> {

                val it = any as Unit
                // Start the HistoryActivity and finish the current activity
                activity.startActivity(Intent(activity, HistoryActivity::class.java))
                // Calling finish() after startActivity removes the deposit screen from the back
                // stack, so Back from history does not return to it.
                activity.finish()
            }

            else -> {

                val it = any as String
                // Open the link with an external viewer

                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }
}
