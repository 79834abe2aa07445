/*
 * Lets the user edit one string in a dialog backed by SignatureViewModel. onCreate pushes the
 * "STRING" argument into stringSubject, which is subscribed to only later in setupViewModel, so
 * the view model gets the starting text after the view exists. Typed text and throttled cancel and
 * confirm clicks go to the view model. Its inputText, validateEvent and dismissEvent outputs then
 * fill the field, show validation and close the dialog.
 */
package app.dialog

import affiliate.SignatureViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogViewModel
import app.base.getDisposeBag
import app.binding.SpinnerInputBinding as TextInputBinding
import app.util.createState
import app.extension.getValue
import app.util.throttleClicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextInputDialog : BaseDialogViewModel<TextInputBinding>() {
    private val viewModel by viewModel<SignatureViewModel>()

    private val stringSubject = createState<String>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextInputBinding {
        return TextInputBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style and theme when it builds its dialog, which happens
        // after onCreate, so setStyle must be called here.
        setStyle(STYLE_NORMAL, 2131886862)
        arguments.getValue<String>("STRING") {
            stringSubject.onNext(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBaseViewModel(viewModel)
        setupViewModel()
        setupOutput()
        setupSignal()
    }

    private fun setupViewModel() {
        val binding = this.binding!!
        // The dispose bag reaches the view model before any of the four subscribeInput calls
        // below.
        viewModel.disposable.onNext(getDisposeBag())
        viewModel.subscribeInput(stringSubject) { viewModel.onText(it) }
        viewModel.subscribeInput(binding.amountInput.textChanges()) { viewModel.onInputChanged(it) }
        viewModel.subscribeInput(binding.cancelButton.throttleClicks(500)) { viewModel.onCancelClick() }
        viewModel.subscribeInput(binding.confirmButton.throttleClicks(500)) { viewModel.onConfirmClick() }
    }

    private fun setupOutput() {
        val binding = this.binding!!
        observe(viewModel.inputText) { binding.amountInput.setEditTextText(it) }
        // A refused name (ResponseHandler kind 5) shows under the field.
        observe(viewModel.validateEvent) { binding.amountInput.setValidation(requireContext(), it) }
    }

    private fun setupSignal() {
        observe(viewModel.dismissEvent) { dismiss() }
    }
}
