package util

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
// The screen's dispose bag, handed to a view model.
typealias ScreenOwner = app.util.DisposeBag
/**
 * DialogUtils is ViewUtils itself; ClickUtils is LiveDataFactory itself.
 */
typealias DialogUtils = app.util.ViewUtils
typealias ClickUtils = app.util.LiveDataFactory
