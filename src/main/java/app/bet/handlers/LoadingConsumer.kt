package app.bet.handlers

import android.view.View
import app.binding.SecondPairBinding
import app.functional.IoConsumer

/**
 * Kind 22 (the history search found no from date) shows the from-date hint again, as
 * DispatchConsumer 0 does for the to date.
 */
class LoadingConsumer(private val binding: SecondPairBinding, private val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        // The cast throws unless the value is Unit. Every instance shows the from-date hint,
        // whatever its kind.
        value as Unit
        binding.firstPanel.fromDateHintTextView.visibility = View.VISIBLE
    }
}
