package app.common

import io.reactivex.rxjava3.functions.Consumer

/**
 * The listener WebDialogFragment puts on its view model's refreshEvent (kind 13). The sheet holds
 * no list or state to reload: the page in its WebView stays as it is, so a refresh changes nothing.
 */
class ViewStateConsumer(val kind: Int) : Consumer<Any> {
    /**
     * kind is never read, and every value is ignored.
     */
    override fun accept(value: Any) = Unit
}
