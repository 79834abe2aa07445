package app.base

/** Names the callers use for classes of this package that stand under another name. */
typealias RequestStatus = LoadingState
/**
 * HomeActivity is BaseActivity itself; the name adds no behaviour.
 */
typealias HomeActivity = BaseActivity
