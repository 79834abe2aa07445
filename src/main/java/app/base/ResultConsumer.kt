/*
 * Dispatches a value by mode to one of several targets: an error message resource for a bottom
 * sheet fragment, an error text for a dialog view model, a list of spinner items for the picker
 * activity, or a title for the picker's binding. The target is cast by mode, so a wrong pairing
 * fails with a class cast.
 */
package app.base

import app.databinding.ActivitySpinnerPickerBinding
import app.dialog.UiRunnable
import app.message.ErrorMessageRunnable
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity

class ResultConsumer(
    private val target: Any,
    private val mode: Int
) : B6.c_2<Any?> {
    override fun accept(it: Any?) {
        when (mode) {
            0 -> {
                val fragment = target as BaseBottomSheetFragment
                val errorMessageId = it as Int?
                if (!fragment.requireActivity().isFinishing) {
                    fragment.requireActivity().runOnUiThread(
                        ErrorMessageRunnable(
                            11,
                            fragment,
                            errorMessageId
                        )
                    )
                }
            }

            1 -> {
                val viewModel = target as BaseDialogViewModel
                val errorMessage = it as String
                // Empty texts are dropped, as is any text while the activity is finishing.
                if (errorMessage.isNotEmpty() && !viewModel.requireActivity()
                        .isFinishing
                ) {
                    viewModel.requireActivity()
                        .runOnUiThread(
                            UiRunnable(
                                17,
                                viewModel,
                                errorMessage
                            )
                        )
                }
            }

            2 -> {
                val activity = target as SpinnerPickerActivity
                @Suppress("UNCHECKED_CAST")
                val model = it as ArrayList<SpinnerModel>
                // Nothing happens when the holder gives no adapter.
                activity.adapterHolder.l()?.replaceItems(
                    model
                )
            }

            else -> {
                val binding = target as ActivitySpinnerPickerBinding
                val localizeKey = it as String
                binding.header.pickerTitle.setTitle(localizeKey)
            }
        }
    }
}
