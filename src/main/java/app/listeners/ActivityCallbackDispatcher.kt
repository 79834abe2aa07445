/*
 * Routes RxJava emissions and one Play services task result to UI or view-model updates, with a
 * single class standing in for many small listeners. accept picks a branch by kind and casts
 * target, extra and the emitted value to the types that branch expects, so the creator must pair
 * kind with matching objects or the cast fails with ClassCastException. onComplete ignores kind
 * and always treats target as a RegisterViewModel: it saves the token result, then continues to
 * social registration or login.
 */
package app.listeners

import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityAddCommissionPlanBinding
import app.binding.ActivityAddNewMemberBinding
import app.binding.ActivityBetOneConfirmationBinding
import app.binding.ActivityBetTwoBinding
import app.binding.SpinnerFormBinding
import app.binding.ActivityOrderDetailBinding
import app.binding.ActivityProfileBinding
import app.binding.ActivityResetPasswordBinding
import app.binding.ActivitySpinnerProviderPickerBinding
import app.binding.ActivityWithdrawBinding
import app.binding.PairHolderBinding
import app.binding.FragmentProfileBinding
import app.binding.FragmentReferralBinding
import app.binding.FragmentValidationInputBinding
import app.extension.ViewExtension
import app.form.ValidationInputFragment
import app.parcel.ProfileFragment
import app.list.adapters.OrderDetailAdapter
import app.list.adapters.PoolProviderAdapter
import app.dialog.BonusCommissionFragment2
import app.dialog.ShareResultFragment
import app.dialog.MultiCallback
import app.register.RegisterViewModel
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerProviderModelListData
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.evneren.togel4d.module.authenticate.ui.activity.ResetPasswordActivity
import com.evneren.togel4d.module.bet.model.BetTwoSelectedIndexModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.ReferralCover
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.util.StringUtils
import com.evneren.togel4d.util.UiUtils
import com.evneren.togel4d.util.ValidateModel
import app.util.ValidationUtils as ValidateUtils
import com.evneren.togel4d.util.ViewUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.Objects
import app.prefs.saveString

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] / [extra]
 * hold the objects the callback works on.
 */
class ActivityCallbackDispatcher(val kind: Int, val target: Any?,
                                 val extra: Any?)
    : Consumer<Any>,
    OnCompleteListener<String> {
    override fun accept(t: Any) {
        // Kinds 7, 9, 10, 12 to 14, 16 and any number above 18 have no branch, so an instance
        // built with one of them ignores every value it receives.
        when (kind) {
            // Kinds 0, 3, 4, 8 and 11 follow one pattern: ValidateUtils turns the emitted
            // ValidateModel into a message using a Context, and that message is shown as the error
            // of one input field.
            0 -> {
                val binding = target as SpinnerFormBinding
                val activity = extra as ChangePasswordActivity
                val model = t as ValidateModel
                binding.firstSpinner.setValidateError(ValidateUtils.getValidateMessage(activity, model))
            }
            1 -> {
                val binding = target as ActivityProfileBinding
                val activity = extra as ProfileActivity
                val user = t as User
                // The layout is made visible before any field is filled, so it shows even when
                // every value falls back to "-".
                binding.profileLayout.visibility = View.VISIBLE

                // The package name goes to the activity's subject only when present; a null name
                // emits nothing.
                user.packageName?.let {
                    activity.packageNameSubject.onNext(it)
                }

                binding.usernameField.setTextViewValue(user.username)
                // A null package name still reaches the format string, as the null result of the
                // safe capitalize call.
                binding.packageTextView.text = activity.getString(
                    R.string.from_text_with_agent,
                    user.packageName?.capitalize()
                )
                // The header falls back to "-" for a null username, while usernameField above
                // receives the raw value.
                binding.usernameHeaderTextView.text = StringUtils.orDefault(user.username, "-")
                binding.nameTextView.setTextViewValue(StringUtils.orDefault(user.name, "-"))
                binding.emailTextView.setTextViewValue(StringUtils.orDefault(user.email, "-"))
                binding.dobTextView.setTextViewValue(StringUtils.orDefault(user.dob, "-"))
                // Null or empty gender shows "-", exactly "m" shows the male label, and any other
                // non-empty value, such as "f" or "M", shows the female label.
                binding.genderTextView.setTextViewValue(
                    if (user.gender.isNullOrEmpty()) {
                        "-"
                    } else {
                        activity.getString(if (user.gender == "m") R.string.gender_male else R.string.gender_female)
                    }
                )
            }
            2 -> {
                val binding = target as FragmentProfileBinding
                val fragment = extra as ProfileFragment
                // Any value other than the two social names, including an empty string, shows the
                // chevron.
                val loginType = t as String
                // Social login types show their own icon.
                when (loginType) {
                    "google" -> binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(fragment.getContextHolder().context, R.drawable.google))
                    "facebook" -> binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(fragment.getContextHolder().context, R.drawable.fb))
                    else -> binding.loginTypeImageView.setImageDrawable(ContextCompat.getDrawable(fragment.getContextHolder().context, R.drawable.ic_chevron_right))
                }
            }
            3 -> {
                val binding = target as ActivityAddCommissionPlanBinding
                val activity = extra as AddCommissionPlanActivity
                val model = t as ValidateModel
                binding.commissionEditText.setValidateError(ValidateUtils.getValidateMessage(activity, model))
            }
            4 -> {
                val binding = target as ActivityAddNewMemberBinding
                val activity = extra as AddNewMemberActivity
                val model = t as ValidateModel
                binding.usernameEditText.setValidateError(ValidateUtils.getValidateMessage(activity, model))
            }
            5 -> {
                val fragment = target as BonusCommissionFragment2
                val binding = extra as PairHolderBinding
                val message = t as String
                // The emitted string goes to the date picker together with a MultiCallback of kind
                // 0 built from the same pair binding and fragment.
                app.util.ViewUtils.showDatePicker(fragment.requireContext(), message, MultiCallback(0, binding, fragment), false)
            }
            6 -> {
                val binding = target as FragmentReferralBinding
                val fragment = extra as ShareResultFragment
                val cover = t as ReferralCover
                // The link text is set even when it is null, but the QR image is only changed for
                // a non-null link, so a null link leaves the current image as it is.
                binding.referralLinkTextView.text = cover.referrerLink

                val referrerLink = cover.referrerLink
                if (referrerLink != null) {
                    // The image view comes from the fragment's own binding rather than from
                    // target. That binding must be set, because the !! and the cast run outside
                    // the try block.
                    val qr = (fragment.binding!! as FragmentReferralBinding).qrCodeImageView
                    // 128 dp is converted to pixels for the current density, for example 256 px at
                    // density 2.0, and toInt drops any fraction.
                    val dimension = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 128f,
                        fragment.requireContext().resources.displayMetrics
                    ).toInt()
                    // Any exception while building or rendering the code shows the placeholder
                    // drawable instead of propagating.
                    try {
                        val qrCode = QrCodeImage()
                        // Text and hasText are reset before assignment, so the flag below depends
                        // only on this link.
                        qrCode.text = null
                        qrCode.hasText = false
                        qrCode.size = dimension
                        // An empty link leaves text null, so hasText ends up false.
                        if (referrerLink.length > 0) {
                            qrCode.text = referrerLink
                        }
                        val text = qrCode.text
                        qrCode.hasText = text != null && text.length > 0
                        qr.setImageBitmap(qrCode.bitmap())
                    } catch (e: Exception) {
                        qr.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.getContextHolder().context,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }
            }
            8 -> {
                val binding = target as ActivityResetPasswordBinding
                val activity = extra as ResetPasswordActivity
                val model = t as ValidateModel
                binding.passwordEditText.setValidateError(ValidateUtils.getValidateMessage(activity, model))
            }
            11 -> {
                val binding = target as FragmentValidationInputBinding
                val fragment = extra as ValidationInputFragment
                val model = t as ValidateModel
                binding.inputEditText.setValidateError(ValidateUtils.getValidateMessage(fragment.getSafeContext(), model))
            }
            15 -> {
                val binding = target as ActivityBetTwoBinding
                val activity = extra as BetTwoActivity
                val model = t as BetTwoSelectedIndexModel
                // Because the range 0..index is inclusive, totalInput is the last child index
                // visited, and currentSelectedIndex is the one highlighted; if either is null,
                // nothing changes.
                val index = model.totalInput
                val prevIndex = model.currentSelectedIndex
                if (index != null && prevIndex != null) {
                    // Highlights and focuses the number at prevIndex, resets the others up to index.
                    for (i in 0..index) {
                        // getChildAt returns null past the last child, so a missing row skips the
                        // focus calls, while setNumberColor still runs for that index.
                        val item = binding.numberLayout.getChildAt(i)
                            ?.findViewById<EditText>(R.id.numberInputEditText)
                        // Example: totalInput 3 with currentSelectedIndex 1 visits children 0 to
                        // 3. Child 1 turns colorCeriseRed and takes focus; children 0, 2 and 3 get
                        // colorCeriseRedThin and lose focus.
                        if (prevIndex == i) {
                            activity.setNumberColor(i, R.color.colorCeriseRed)
                            item?.requestFocus()
                        } else {
                            activity.setNumberColor(i, R.color.colorCeriseRedThin)
                            item?.clearFocus()
                        }
                    }
                }
            }
            17 -> {
                val binding = target as ActivityOrderDetailBinding
                val activity = extra as OrderDetailActivity
                val list = t as ArrayList<*>
                // goneUnless receives whether the list has any items, together with false and the
                // item layout.
                ViewExtension.goneUnless(list.size > 0, false, binding.orderItemLayout)

                (activity.adapterSubject.value as OrderDetailAdapter?)?.replaceItems(list)
            }
            18 -> {
                val binding = target as ActivityWithdrawBinding
                val activity = extra as WithdrawActivity
                val isActive = t as Boolean
                // The tracker receives the inactive icon, the flag and the active icon, and
                // returns the drawable shown.
                binding.infoImageView.setImageDrawable(activity.tracker.getStateDrawable(R.drawable.ic_info_inactive, isActive, R.drawable.ic_info_active))
            }

        }
    }
    /**
     * Runs when the token task finishes, whether it succeeded or not.
     */
    override fun onComplete(task: Task<String>) {
        val viewModel = target as RegisterViewModel
        val socialRegisterModel = extra as SocialRegisterModel?
        if (task.isSuccessful) {
            val sessionManager = viewModel.sessionManager
            val result = task.result
            // The task result and the "FCM_TOKEN" name are passed to the saveString extension on
            // the session manager's preference.
            sessionManager.preference.saveString(result, "FCM_TOKEN")
        }
        // A non-null SocialRegisterModel sends the flow to social registration and returns early,
        // so login runs only when extra is null.
        if (socialRegisterModel != null) {
            viewModel.registerSocial(socialRegisterModel)
            return
        }
        viewModel.login()
    }
}
