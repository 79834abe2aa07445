package app.installation

import app.base.BaseActivity

/**
 * A loading step an activity's state consumer posts on the UI thread. The app posts it with
 * kind 13 only (ErrorMessageConsumer, DISPLAY_LOADING): the blocking loading dialog shows.
 */
class ViewRunnable(private val target: Any?, private val kind: Int) : Runnable {
    /**
     * kind is ignored. target must be a BaseActivity or the cast throws.
     */
    override fun run() = (target as BaseActivity).showLoginLoading()
}
