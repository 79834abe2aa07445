/*
 * Reports a result on a StreamConnection: kind 0 takes a Throwable and sets status to SUCCESS, and
 * any other kind posts a fixed error string id.
 */
package app.affiliate

import base.ViewState
import app.functional.IoConsumer

class ResultStatusConsumer(val target: StreamConnection, val kind: Int) : IoConsumer<Any> {

    override fun accept(t: Any) {
        with(target) {
            when (kind) {
                0 -> {
                    (t as Throwable)
                    status.onNext(ViewState.SUCCESS)
                }
                else -> {
                    (t as Throwable).message
                    errorMessage.onNext(2131821175)
                }
            }
        }
    }
}
