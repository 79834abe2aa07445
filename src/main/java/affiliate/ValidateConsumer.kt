/*
 * Carries out two actions for SignatureViewModel. Type 0 takes a String message and hands it to
 * the owner. Any other type casts its argument to Boolean and passes it, with the
 * signature_required resource and the owner's validateEvent, to DialogHelper.notifyResult, the
 * same pattern the affiliate form consumers use for their field checks.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

import app.parcel.DialogHelper
import com.evneren.togel4d.R

class ValidateConsumer(
    private val owner: SignatureViewModel,
    private val type: Int,
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val message = obj as String

                owner.messageText.onNext(message)
            }
            else -> {
                val shouldFocus = obj as Boolean
                val viewModel = owner
                DialogHelper.notifyResult(R.string.signature_required, shouldFocus, null, 2, viewModel.validateEvent)
            }
        }
    }
}
