/*
 * Updates a StreamConnection from a stream event. Kind 0 takes a Subscription and shows loading;
 * any other kind takes a Throwable, posts an error string id and clears the connection.
 */
package app.affiliate

import base.ViewState
import rxdisposables.Subscription
import app.functional.IoConsumer

class LoadingStateConsumer(
    val target: StreamConnection,
    val kind: Int
) : IoConsumer<Any> {
    override fun accept(o: Any) {
        with(target) {
            when (kind) {
                0 -> {
                    o as Subscription
                    status.onNext(ViewState.DISPLAY_LOADING)
                }
                else -> {
                    (o as Throwable).message
                    errorMessage.onNext(2131821172)
                    // Marks the connection down and drops the output stream, stream, device and
                    // socket references.
                    isConnected = false
                    outputStream = null
                    stream = null
                    device = null
                    socket = null
                }
            }
        }
    }
}
