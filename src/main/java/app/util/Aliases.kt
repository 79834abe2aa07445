package app.util

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias FormatUtils = HtmlUtils
/**
 * Each name reaches the same object, so either name may be used.
 */
typealias ValidationUtil = ValidationUtils
