/*
 * Applies one fixed update to the main screen binding, chosen by kind: kind 0 puts a String into
 * the summary text and kind 1 puts a String into the list panel title.
 */
package app.bet.handlers

import android.view.View

import app.binding.MainScreenBinding
import app.functional.IoConsumer

class BetOneBindingConsumer(val binding: MainScreenBinding, val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        val views = binding
        when (kind) {
            0 -> {
                val value = value as String
                views.summaryText.text = value
            }
            1 -> {
                val value = value as String
                views.listPanel.titleText.text = value
            }
            else -> {
                // Every other kind expects Unit and hides the detail panel content; any other
                // value throws ClassCastException.
                value as Unit
                views.detailPanel.contentLayout.visibility = View.GONE
            }
        }
    }
}
