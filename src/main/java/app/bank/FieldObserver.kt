/*
 * Consumer routed by its constructor index for the wallet form: index 0 stores the amount text in
 * firstInput, and any other index turns a Boolean validity into an amount-required result on
 * amountValidation through DialogHelper.
 */
package app.bank

import app.parcel.DialogHelper
import com.evneren.togel4d.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that forwards wallet form input and its validation result to [WalletViewModel].
 */
class FieldObserver(private val viewModel: WalletViewModel, private val index: Int) : Consumer<Any> {

    override fun accept(obj: Any) {
         when (index) {
              0 -> {
                   viewModel.firstInput.onNext(obj as String)
              }
              else -> {
                   val isValid = obj as Boolean
                   DialogHelper.notifyResult(R.string.suffix_field_required_amount, isValid, null, 2, viewModel.amountValidation)
              }
         }
    }

}
