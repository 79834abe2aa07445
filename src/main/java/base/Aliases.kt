package base

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias BaseDialogFragment = app.base.BaseDialogFragment
/**
 * A typealias keeps the type parameter, so BaseFragment<X> means app.base.BaseFragment<X>.
 */
typealias BaseFragment<T> = app.base.BaseFragment<T>
