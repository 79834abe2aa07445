/*
 * Applies emitted values to views like CallbackDispatcher, but holds two objects: kind selects the
 * branch, and target and source are cast to a binding and an activity or fragment, in the order
 * that branch expects. Validation branches turn a ValidateModel into an error message through
 * ValidationUtils, with the activity as context, and set it on a single field. Other branches swap
 * drawables, reset a deposit receipt, open a date picker or set a toolbar title. No state is kept
 * between calls.
 */
package app.listeners

import io.reactivex.rxjava3.functions.Consumer
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.BetInputBinding
import app.binding.CardGridBinding
import app.binding.FourSpinnerBinding
import app.binding.GridCardsBinding
import app.binding.HeaderListBinding
import app.binding.HistoryFormBinding
import app.binding.LinearFormBinding
import app.binding.ProfileBinding
import app.binding.SecondPairBinding
import app.binding.SpinnerInputBinding
import app.binding.SpinnerPickerBinding
import app.callback.DialogActionDispatcher
import app.util.FormatUtils
import app.util.ValidationUtils
import app.util.ViewUtils
import app.wallet.history.TransactionHistoryFragment
import app.wallet.history.WalletFragment
import com.bumptech.glide.Glide
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.main.model.MainMenuModel
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.util.ValidateModel
import java.util.HashMap
import java.util.HashSet

/**
 * The constructor order is kind, target, source, unlike CallbackDispatcher's target, kind. Which
 * slot holds the binding differs per branch: kinds 6 and 11 put it in source, the others in
 * target.
 */
class ViewUpdateHandler(
    val kind: Int,
    val target: Any,
    val source: Any
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kinds 5, 8, 9 and 10 are not listed and fall into else with a SpinnerPickerBinding target.
        when (kind) {
            0 -> {
                val binding = target as BetInputBinding
                val activity = source as EditProfileActivity
                val model = value as ValidateModel
                binding.mobileEditText.setValidateError(ValidationUtils.getErrorMessage(activity, model))
            }
            1 -> {
                val binding = target as ProfileBinding
                val activity = source as ProfileActivity
                val loginType = value as String
                // Matching uses exact string equality, so "Google", an empty string or any other
                // value takes the final branch.
                if (loginType == "google") {
                    binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(activity.getResourceProvider().context, 2131165506))
                } else if (loginType == "facebook") {
                    binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(activity.getResourceProvider().context, 2131165505))
                } else {
                    binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(activity.getResourceProvider().context, 2131165626))
                }
            }
            2 -> {
                val binding = target as FourSpinnerBinding
                val activity = source as AddNewMemberActivity
                val model = value as ValidateModel
                binding.usernameEditText.setValidateError(ValidationUtils.getErrorMessage(activity, model))
            }
            6 -> {
                val activity = target as DepositActivity
                val binding = source as HistoryFormBinding
                val context = activity.getContext()
                // The emitted value is ignored. The receipt view is reloaded with a fixed drawable
                // through Glide, the remove button is hidden, and an empty string is pushed to
                // filePathRelay, so the path is cleared together with the image.
                val requestManager = Glide.with(context)
                val drawable = ContextCompat.getDrawable(activity.getContext(), 2131165498)
                requestManager.load(drawable).into(binding.receiptImageView)
                binding.removeImageButton.visibility = View.GONE
                activity.filePathRelay.onNext("")
            }
            7 -> {
                val binding = target as LinearFormBinding
                val activity = source as WithdrawActivity
                val model = value as ValidateModel
                binding.amountEditText.setValidateError(ValidationUtils.getErrorMessage(activity, model))
            }
            11 -> {
                val fragment = target as TransactionHistoryFragment
                val binding = source as SecondPairBinding
                // The emitted string is passed to the date picker, together with false as the last
                // argument. Its result is handed to a DialogActionDispatcher of kind 4 that holds
                // this binding and fragment.
                ViewUtils.showDatePicker(fragment.requireContext(), value as String, DialogActionDispatcher(4, binding, fragment), false)
            }
            12 -> {
                val binding = target as CardGridBinding
                val fragment = source as WalletFragment
                // The emitted Boolean is passed between the two drawable ids, and whatever
                // drawable comes back replaces the toggle icon.
                binding.toggleImageView.setImageDrawable(
                    fragment.getResourceProvider().getConditionalDrawable(2131165555, value as Boolean, 2131165556)
                )
            }
            else -> {
                // The value must be an Int string resource id, because getString throws
                // Resources.NotFoundException when no string has that id.
                val binding = target as SpinnerPickerBinding
                val context = source as SpinnerPickerActivity
                binding.toolbarLayout.toolbar.setTitle(context.getString(value as Int))
            }
        }
    }
}
