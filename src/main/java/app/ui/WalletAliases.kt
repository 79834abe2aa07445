package app.ui

// Names the history detail sheet reads for classes that exist under another name (the same thing,
// joined at no cost).
typealias VisibilityHelper = app.util.ViewUtils
