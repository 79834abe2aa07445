/*
 * Consumer routed by its constructor index: index 0 stores the text as a String in secondInput,
 * and any other index reports a Boolean validity to passwordValidation with the error_password
 * message through DialogHelper.
 */
package app.bank

import app.parcel.DialogHelper
import com.evneren.togel4d.R
import io.reactivex.rxjava3.functions.Consumer

class TextFieldObserver(private val viewModel: WalletViewModel, private val index: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
         when (index) {
              0 -> {
                   viewModel.secondInput.onNext((obj as CharSequence).toString())
              }
              else -> {
                   DialogHelper.notifyResult(R.string.error_password, obj as Boolean, null, 2, viewModel.passwordValidation)
              }
         }
    }

}
