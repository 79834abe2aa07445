package app.bet.handlers

import android.view.MotionEvent
import android.view.View
import app.binding.BetThreeBinding
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity

/**
 * A tap on the script field focuses it and shows the in-screen keyboard; the touch is not consumed,
 * so the field still places the cursor.
 */
class BetThreeTouchListener(
    private val activity: BetThreeActivity,
    private val binding: BetThreeBinding,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Acts only on finger up, so a cancelled touch does not open the keyboard.
        if (event.action == MotionEvent.ACTION_UP) {
            binding.amountInput.requestFocus()
            // Emitted on every release, even when the field already has focus.
            activity.viewModel.showLoading.onNext(true)
        }
        return false
    }
}
