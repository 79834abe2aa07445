package affiliate

import io.reactivex.rxjava3.functions.Consumer

import app.parcel.DialogHelper

/**
 * Type 0 posts the message string; any other type validates through the dialog helper into
 * validateEvent.
 */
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
                DialogHelper.notifyResult(2131821180, shouldFocus, null, 2, viewModel.validateEvent)
            }
        }
    }
}
