package app.task

import app.base.BaseActivity
import app.base.MessageDisplayTask

/**
 * A UI step posted by a screen's consumers. The app posts it with kind 13 only
 * (StatusUpdateConsumer, for a view model's messageResId): the string resource [value] is shown in
 * the common message dialog, as a view model's message text is.
 */
class IndexedRunnable(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        // target must be a BaseActivity and value an Int string resource, or the casts throw.
        val activity = target as BaseActivity
        MessageDisplayTask(activity, activity.getString(value as Int), 1).run()
    }
}
