package app.bet.handlers

import android.content.Intent
import android.view.View
import app.binding.AnnouncementListDialogBinding
import app.binding.BetThreeBinding
import app.content.CategoryDialogFragment
import app.ui.AnnouncementListDialogFragment
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.server.response.Category

class BetMultiClickHandler(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : (Any?) -> Unit {
    /**
     * Each case casts receiver and extra to its own types; a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = receiver as BetThreeActivity
                val binding = extra as BetThreeBinding
                val it = p1 as View
                // Reads amountInput but emits on numberSubject.
                activity.numberSubject.emit(binding.amountInput.text.toString())
            }
            1 -> {
                val fragment = receiver as AnnouncementListDialogFragment
                val binding = extra as AnnouncementListDialogBinding
                val it = p1 as View
                // Emits the checkbox state at click time.
                fragment.doNotShowEvent.emit(binding.checkBox.isChecked)
            }
            else -> {
                val fragment = receiver as CategoryDialogFragment
                val data = extra as Category?
                val it = p1 as View
                // Sends the category key in the "STRING" extra; a null category sends a null
                // extra.
                fragment.signalManagerLazy.value.eventSubject.emit("BLOG_CATEGORY_ID" to Intent().apply {
                    putExtra("STRING", data?.key)
                })
            }
        }
    }
}
