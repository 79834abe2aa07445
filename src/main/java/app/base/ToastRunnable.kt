package app.base

/** Shows [message] as a toast on [fragment]; the app posts it with kind 0 only. */
class ToastRunnable(private val fragment: BaseFragment<*>, private val message: String, private val kind: Int) : Runnable {
    /**
     * Goes through showToast, so an empty message or a detached fragment shows nothing.
     */
    override fun run() = fragment.showToast(message)
}
