package helpers

import app.util.DateSelectionCallback

/**
 * A date picker's answer under the name ForwardingObserver implements: the picked date reaches
 * [onDateSelected] in seconds, the unit HtmlUtils.formatDate reads. It is a DateSelectionCallback,
 * so ViewUtils.showDatePicker takes it.
 */
interface DateCallback : DateSelectionCallback {
    fun onDateSelected(date: Long)

    /**
     * Milliseconds to whole seconds, truncated: 90500 becomes 90.
     */
    override fun onDateChanged(newDate: Long) = onDateSelected(newDate / 1000L)
}
