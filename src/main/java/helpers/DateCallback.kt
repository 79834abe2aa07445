package helpers

import app.util.DateSelectionCallback

/**
 * A date picker's answer under the name ForwardingObserver implements: the picked date, in milliseconds,
 * reaches [onDateSelected]. It is a DateSelectionCallback, so ViewUtils.showDatePicker takes it.
 */
interface DateCallback : DateSelectionCallback {
    fun onDateSelected(date: Long)

    override fun onDateChanged(newDate: Long) = onDateSelected(newDate)
}
