/*
 * Applies one callback of the second registration screen to RegisterViewModel2's state holders,
 * picking the branch by the kind fixed at construction. Kind 0 copies a fetched
 * AffiliateLinkModel's refCode into two fields, kind 1 and the else branch copy typed text into
 * confirmPassword and dialCode, and kind 4 emits a contact link taken from the CMS data. Kind 2 is
 * the submit path: it subscribes five inputs, each mapped through a check, to consumers, then
 * registers only when all five validation states pass. Kind 3 is the consumer it attaches to the
 * password check, writing passwordValidation.
 */
package app.register

import app.base.LoadingState
import app.functional.IoConsumer
import app.listeners.EventDispatcher
import app.parcel.DialogHelper
import app.parcel.DownloadStateHandler
import app.util.isAllValid
import app.util.isValidPassword
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel
import com.google.firebase.messaging.FirebaseMessaging

internal class AffiliateHandler(
    private val viewModel: RegisterViewModel2,
    private val kind: Int,
) : IoConsumer<Any> {

    /**
     * The value arrives as Any and each branch casts it to what its kind expects, so pairing a
     * kind with the wrong value type throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // A null refCode leaves both birthYear and referralCode unchanged.
                val model = value as AffiliateLinkModel
                // refCode fills the referral code field (birthYear locks it) and is the code sent.
                model.refCode?.let { viewModel.birthYear.emit(it) }
                model.refCode?.let { viewModel.referralCode.emit(it) }
            }
            1 -> {
                viewModel.confirmPassword.emit(value.toString())
            }
            2 -> {
                viewModel.subscribeCombined(
                    viewModel.mobileNumber.map(NonEmptyStringCheck),
                    RegisterActionConsumer(viewModel, 2),
                )
                viewModel.subscribeCombined(
                    viewModel.fullName.map(StringLengthCheck.nonEmptyInstance),
                    RegisterEventConsumer(viewModel, 3),
                )
                // NonEmptyStringFilter.ONE turns the password text into a Boolean that is true for
                // one or more characters, and branch 3 of a new AffiliateHandler turns that into
                // passwordValidation.
                viewModel.subscribeCombined(
                    viewModel.password.map(NonEmptyStringFilter.ONE),
                    AffiliateHandler(viewModel, 3),
                )
                // The confirm-password check goes to LoginPageHandler kind 3, which also reads
                // password, so it compares against whatever password holds at that moment.
                viewModel.subscribeCombined(
                    viewModel.confirmPassword.map(NonEmptyTextFilter.ONE),
                    LoginPageHandler(viewModel, 3),
                )
                viewModel.subscribeCombined(
                    viewModel.dialCode.map(DownloadStateHandler(viewModel, 2)),
                    RegisterActionConsumer(viewModel, 3),
                )
                val validDataObservables = listOf(
                    viewModel.mobileValidation,
                    viewModel.nameValidation,
                    viewModel.passwordValidation,
                    viewModel.confirmPasswordValidation,
                    viewModel.otpValidation,
                )
                // Registration starts only if isAllValid accepts every one of these five states;
                // otherwise nothing more happens here.
                if (validDataObservables.isAllValid()) {
                    // Without a stored push token, fetch one before registering
                    if (viewModel.sessionManager.getFcmToken().isNullOrEmpty()) {
                        viewModel.pageState.emit(LoadingState.DISPLAY_LOADING)
                        // The null third argument is where LoginPageHandler kind 4 passes its
                        // SocialRegisterModel to the same dispatcher kind.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                            EventDispatcher(6, viewModel, null)
                        )
                    } else {
                        viewModel.register()
                    }
                }
            }
            3 -> {
                // Defaults assume a valid field reported with the first message id; only the two
                // checks below change them.
                var isValid = true
                var msgResId = 2131821039

                // The password is read only when the field is non-empty; a null value skips the
                // strength check and the field stays valid.
                val password = if ((value as Boolean))
                    viewModel.password.getValue() else null

                // Example: value true and a password that isValidPassword rejects gives isValid
                // false with the second message id.
                if (value && password != null) {
                    if (!password.isValidPassword()) {
                        isValid = false
                        msgResId = 2131821037
                    }
                }

                // Assigning value here always stores false, and the first message id is restored
                // even if the strength branch changed it.
                if (!value) {
                    isValid = value
                    msgResId = 2131821039
                }

                DialogHelper.notifyResult(
                    msgResId,
                    isValid,
                    null,
                    2,
                    viewModel.passwordValidation,
                )
            }
            4 -> {
                // Takes the first contactUs entry keyed "whatsapp_bot"; missing CMS data, no
                // match, or a null value emits nothing.
                viewModel.sessionManager.getCmsData()?.contactUs?.firstOrNull { model ->
                    model?.key == "whatsapp_bot"
                }?.let { whatsAppContact ->
                    whatsAppContact.value?.let { link ->
                        viewModel.whatsappLinkEvent.emit(link)
                    }
                }
            }
            else -> {
                // Any kind outside 0–4 lands here and treats the value as dial-code text.
                viewModel.dialCode.emit(value.toString())
            }
        }
    }
}
