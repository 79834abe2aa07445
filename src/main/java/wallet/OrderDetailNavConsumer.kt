/*
 * Handles order detail navigation by index: 0 returns to MainActivity, and any other index copies
 * the given string to the clipboard.
 */
package wallet

import android.content.Intent
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity

/** Event consumer for OrderDetailActivity. */
class OrderDetailNavConsumer(val activity: OrderDetailActivity, val index: Int) : app.functional.IoConsumer<Any?> {
    override fun accept(o: Any?) {
        val a = o
        with(activity) {
            when (index) {
                0 -> Intent(packageContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        // NEW_TASK together with CLEAR_TASK clears the existing task before
                        // MainActivity starts, so MainActivity becomes the only activity and Back
                        // cannot reach earlier screens.
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                    finish()
                }
                else -> (a as String).also { copyToClipboard("", it) }
            }
        }
    }
}
