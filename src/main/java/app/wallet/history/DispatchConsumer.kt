/*
 * Routes each emitted value to one UI action picked by the mode given at construction, after
 * casting the untyped target to the type that mode expects. The fragments here pass either a
 * binding or themselves as the target and hand the consumer to observe, so accept runs once for
 * each emission. Most modes write to a view or navigate directly; modes 5 and 6 post work to the
 * UI thread.
 */
package app.wallet.history

import android.view.View
import app.bank.MasterDataViewModel
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.ToastRunnable
import app.base.UiRunnable
import app.binding.CardGridBinding
import app.binding.LinearRecyclerBinding
import app.binding.SecondPairBinding
import app.functional.IoConsumer
import app.util.navigate
import com.evneren.togel4d.base.DialogMessageModel
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class DispatchConsumer(
    private val target: Any,
    private val mode: Int,
) : IoConsumer<Any> {
    @Throws(Throwable::class)
    override fun accept(value: Any) {
        // Any mode not listed, including 4, falls to the else branch. A target or value of the
        // wrong type for the mode throws ClassCastException at the casts.
        when (this.mode) {
            0 -> {
                val h = this.target as SecondPairBinding
                value as Unit
                h.firstPanel.toDateHintTextView.visibility = View.VISIBLE
            }

            1 -> {
                val h = this.target as CardGridBinding
                val msg: String = value as String
                h.labelText.text = msg
            }

            2 -> {
                val h = this.target as WalletFragment
                value as Unit
                h.navigate(WithdrawActivity::class, null)
            }

            3 -> {
                val h = this.target as MasterDataViewModel
                value as Unit
                h.loadMasterData()
            }

            5 -> {
                val h = this.target as BaseActivity
                val model = value as DialogMessageModel
                // The dialog model is shown from a runnable posted to the activity's UI thread, so
                // this can be called from any thread.
                h.runOnUiThread(UiRunnable(14, h, model))
            }

            6 -> {
                val h = this.target as BaseFragment<*>
                val msg: String = value as String
                // An empty message or a finishing activity skips the toast. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                if (msg.length != 0 && !h.requireActivity().isFinishing) {
                    h.requireActivity().runOnUiThread(ToastRunnable(h, msg, 0))
                }
            }

            else -> {
                val h = this.target as LinearRecyclerBinding
                val msg: String = value as String
                h.toolbarLayout.toolbar.setTitle(msg)
            }
        }
    }
}
