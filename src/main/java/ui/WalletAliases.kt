package ui

// Names the deposit consumers read for classes that exist under another name (the same thing,
// joined at no cost; see Aliases.kt for the others).
typealias ViewVisibility = app.util.ViewUtils
