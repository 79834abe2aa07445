/*
 * Deletes the last character of one of the view model's number inputs, chosen by mode: 0 is
 * numberInput, 1 is a1Number and any other mode is a5Number. A null or empty input gets no
 * emission.
 */
package app.bet

import com.evneren.togel4d.module.bet.model.NumberSetModel

class BetInputBackspaceAction(
    private val viewModel: BetViewModel,
    private val mode: Int,
) : () -> Unit? {
    override fun invoke(): Unit? = when (mode) {
        0 -> with(viewModel) {
            val input = numberInput.value
            input?.let {
                if (it.isNotEmpty()) {
                    numberInput.onNext(it.substring(0, it.length - 1))
                    // numberInput.value is read after onNext, so numberSet is built from the
                    // shortened text. For example, "123" becomes "12". The model is paired with
                    // the current numberLength, and the button states are then refreshed to match.
                    viewModel.numberSet.onNext(
                        NumberSetModel(
                            numberInput.value,
                            viewModel.numberLength.value
                        )
                    )
                    viewModel.updateButtonStates()
                }
            }
        }
        1 -> with(viewModel) {
            val input = this.a1Number.value
            input?.let {
                if (it.isNotEmpty()) {
                    this.a1Number.onNext(it.substring(0, it.length - 1))
                }
            }
        }
        else -> with(viewModel) {
            val input = this.a5Number.value
            input?.let {
                if (it.isNotEmpty()) {
                    this.a5Number.onNext(it.substring(0, it.length - 1))
                }
            }
        }
    }
}
