package utils

/** The common dialog's answers and the date picker's result under the names ActionHandler imports. */
typealias ConfirmationListener = app.util.DialogCallback

/**
 * DatePickerListener gets milliseconds; DateCallback turns them into seconds.
 */
typealias DatePickerListener = app.util.DateSelectionCallback
