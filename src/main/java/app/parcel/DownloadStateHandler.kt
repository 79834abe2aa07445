/*
 * Adapts one object to a dialog callback, an Rx consumer and an Rx function. Each method casts
 * target to the type its branch expects, so a kind paired with the wrong target fails with
 * ClassCastException only when that callback fires.
 */
package app.parcel

import app.util.DialogCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.home2.AppUpdateViewModel
import app.register.RegisterViewModel2
import app.content.TabbedFragment
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity

// kind selects which of the implemented callbacks an instance serves and what target holds
class DownloadStateHandler(
    val target: Any,
    val kind: Int
) : DialogCallback, Consumer<Any>, Function<Any, Any> {

    override fun accept(b1: Any) {
        when (kind) {
            6 -> (target as AppUpdateViewModel).progress.emit(b1 as Float)
            else -> (target as (Any?) -> Unit).invoke(b1)
        }
    }

    override fun apply(b1: Any): Any {
        // True for any non-empty string; target is cast only when the string is empty, and then
        // the result is true only if the OTP flag is exactly false, so a null flag gives false.
        return ((b1 as String).length > 0 || (target as RegisterViewModel2).isOtpVerified.current() == false)
    }

    override fun onConfirm() {
        when (kind) {
            0 -> (target as ProfileFragment).resetEvent.emit(Unit)
            3 -> (target as TabbedFragment).actionEvent.emit(Unit)
            else -> (target as WithdrawActivity).actionEvent.emit(Unit)
        }
    }

    override fun onCancel() {
    }
}
