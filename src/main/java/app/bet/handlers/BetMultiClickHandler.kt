/*
 * Runs a click action chosen by caseIndex; case 0 takes receiver as BetThreeActivity and extra as
 * its BetThreeBinding, and emits the amount input text to numberSubject.
 */
package app.bet.handlers

import android.content.Intent
import android.view.View
import app.binding.AnnouncementListDialogBinding
import app.binding.BetThreeBinding
import app.ui.AnnouncementListDialogFragment
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.server.response.Category

class BetMultiClickHandler(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any other caseIndex does nothing, and the casts throw if mismatched objects were passed.
        when (caseIndex) {
            0 -> {
                val activity = receiver as BetThreeActivity
                val binding = extra as BetThreeBinding
                val it = p1 as View
                activity.numberSubject.emit(binding.amountInput.text.toString())
            }
        }
    }
}
