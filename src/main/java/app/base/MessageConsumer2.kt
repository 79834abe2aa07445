/*
 * Consumes values for a bottom sheet fragment. Mode 0 takes a message string and, when it is
 * non-empty, posts a MessageRunnable that shows it in a dialog. Any other mode posts a UiRunnable
 * with a DialogMessageModel that may be null.
 */
package app.base

import app.base.UiRunnable
import com.evneren.togel4d.base.DialogMessageModel

class MessageConsumer2(
    private val fragment: BaseBottomSheetFragment<*>,
    private val mode: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(it: Any) {
        if (mode == 0) {
            val message = it as String
            if (message.isNotEmpty()) {
                // Both modes skip posting while the activity is finishing.
                if (!fragment.requireActivity().isFinishing) {
                    fragment.requireActivity()
                        .runOnUiThread(MessageRunnable(fragment, message, 0))
                }
            }
        } else {
            val dialogMessage = it as DialogMessageModel?
            if (!fragment.requireActivity().isFinishing) {
                fragment.requireActivity()
                    .runOnUiThread(UiRunnable(15, fragment, dialogMessage))
            }
        }
    }
}
