/*
 * Shows a toast from a stream value on the fragment's activity UI thread. Code 0 treats the value
 * as a String and skips it when empty; any other code treats it as a nullable Int resource id.
 */
package app.base

import app.util.showToast
import app.functional.IoConsumer

class ActionConsumer(private val fragment: BaseFragment<*>, private val code: Int) : IoConsumer<Any?> {
    override fun accept(result: Any?) {
        when (code) {
            0 -> {
                result as String
                if (result.isNotEmpty()) {
                    // Skipped while the activity finishes.
                    if (!fragment.requireActivity().isFinishing)
                        fragment.requireActivity().runOnUiThread { fragment.context.showToast(result) }
                }
            }

            else -> {
                result as Int?
                if (!fragment.requireActivity().isFinishing)
                    fragment.requireActivity().runOnUiThread { fragment.context.showToast(result) }
            }
        }
    }
}
