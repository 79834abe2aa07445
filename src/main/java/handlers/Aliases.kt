package handlers

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias BindingObserver = app.listeners.EventDispatcher
/**
 * ViewModelObserver is ClickAction itself, so either name builds the same object.
 */
typealias ViewModelObserver = app.listeners.ClickAction
