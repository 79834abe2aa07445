/*
 * Applies RegisterViewModel2 callbacks by kind. Kinds 0 and 1 copy typed text into mobileNumber
 * and referralCode, kind 2 writes the mobile-number check into mobileValidation, and kind 3
 * validates the confirm-password field. Kind 4 starts social registration, and any other kind
 * handles a country-code spinner result by storing the picked currency. Kind 3 is the consumer
 * that AffiliateHandler kind 2 attaches to the confirm-password check, and it also reads password,
 * so both fields should hold current text when it runs.
 */
package app.register

import android.content.Intent
import app.base.LoadingState
import app.functional.IoConsumer
import app.listeners.EventDispatcher
import app.model.SpinnerType
import app.parcel.DialogHelper
import app.parcel.getParcelableCompat
import app.util.isValidPassword
import com.evneren.togel4d.base.SpinnerOutputModel
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.google.firebase.messaging.FirebaseMessaging

internal class LoginPageHandler(
    private val viewModel: RegisterViewModel2,
    private val kind: Int,
) : IoConsumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                viewModel.mobileNumber.emit(value.toString())
            }
            1 -> {
                viewModel.referralCode.emit(value.toString())
            }
            2 -> {
                DialogHelper.notifyResult(
                    2131821050,
                    value as Boolean,
                    null,
                    2,
                    viewModel.mobileValidation,
                )
            }
            3 -> {
                // The confirm value is only read when the field is non-empty; otherwise both
                // checks below are skipped.
                val confirmPass = if ((value as Boolean))
                    viewModel.confirmPassword.getValue() else null

                // Checks run in order and the first failure wins: a confirm value that
                // isValidPassword rejects gets its own message and returns before the match check.
                if (value && confirmPass != null) {
                    if (!confirmPass.isValidPassword()) {
                        DialogHelper.notifyResult(
                            2131821037,
                            false,
                            null,
                            2,
                            viewModel.confirmPasswordValidation,
                        )
                        return
                    }
                }

                // Example: password "abc" and confirm "abd" that passes isValidPassword gets the
                // mismatch message; a null password against non-null confirm text also counts as a
                // mismatch.
                if (value) {
                    val confirmPassword = viewModel.confirmPassword.getValue()
                    val password = viewModel.password.getValue()
                    if (confirmPassword != password) {
                        DialogHelper.notifyResult(
                            2131821038,
                            false,
                            null,
                            2,
                            viewModel.confirmPasswordValidation,
                        )
                        return
                    }
                }

                // Reached either when value is false, which reports false, or when both checks
                // passed, which reports true, both with the same message id.
                DialogHelper.notifyResult(
                    2131820747,
                    value,
                    null,
                    2,
                    viewModel.confirmPasswordValidation,
                )
            }
            4 -> {
                val socialLogin = value as SocialRegisterModel
                // SUCCESS is emitted first, so when a token must be fetched the later
                // DISPLAY_LOADING is the state observers end on.
                viewModel.pageState.emit(LoadingState.SUCCESS)

                // Without a stored push token, fetch one before registering
                if (viewModel.sessionManager.getFcmToken().isNullOrEmpty()) {
                    viewModel.pageState.emit(LoadingState.DISPLAY_LOADING)
                    // The social model rides along to the dispatcher so the registration can go on
                    // after the token arrives.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        EventDispatcher(6, viewModel, socialLogin)
                    )
                } else {
                    viewModel.registerSocial(socialLogin)
                }
            }
            else -> {
                // Same flow as CurrencyPickHandler kind 1, except that getOrNull makes an
                // out-of-range index return without changing anything.
                val (action, intent) = value as Pair<String, Intent?>
                if (action != "SPINNER_SELECTION" || intent == null) return
                val model: SpinnerOutputModel =
                    intent.getParcelableCompat("OBJECT") ?: return
                when (model.type) {
                    SpinnerType.COUNTRY_CODE -> {
                        val selected =
                            viewModel.sessionManager.getMasterData()?.currencyList?.getOrNull(model.index)
                                ?: return
                        viewModel.selectedCurrency.emit(selected)
                        viewModel.sessionManager.saveCurrency(selected)
                    }
                    else -> {}
                }
            }
        }
    }
}
