package app.util

/** Answers of the common dialog; a caller overrides the buttons it handles. */
interface DialogCallback {
    /**
     * The empty defaults let a caller override only the answers it cares about.
     */
    fun onConfirm() {}
    fun onCancel() {}
    fun onRetry() {}
}

/** The date picked in a date picker, in milliseconds. */
fun interface DateSelectionCallback {
    /**
     * showDatePicker sends midnight, local time, of the picked day.
     */
    fun onDateChanged(newDate: Long)
}
