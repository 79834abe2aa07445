package app.utils

/** The view helpers under the package some callers import them from. */
typealias ViewUtils = app.util.ViewUtils
