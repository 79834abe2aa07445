package app.base

// Names the wallet screens read for classes that exist under another name (the same thing, joined
// at no cost; see Aliases.kt for the others).
typealias BaseCustomAdapter<T> = BaseListAdapter<T>
/**
 * A typealias adds no class; callers reach ViewBindings' own static helpers.
 */
typealias ViewFinder = androidx.viewbinding.ViewBindings
