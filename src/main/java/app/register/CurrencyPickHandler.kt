/*
 * Handles three callbacks of the login screen's RegisterViewModel, with the branch chosen by kind.
 * Kind 0 writes the email check result into emailValidation, and kind 1 reads an activity result
 * and, for a country-code spinner pick, stores the chosen currency in the view model and in the
 * session. Any other kind is the login submit: it subscribes the email and password checks, then
 * logs in once both validation states pass, fetching a Firebase push token first when none is
 * stored.
 */
package app.register

import android.content.Intent
import app.base.LoadingState
import app.functional.IoConsumer
import app.listeners.ActivityCallbackDispatcher
import app.model.SpinnerType
import app.parcel.DialogHelper
import app.parcel.getParcelableCompat
import app.util.isAllValid
import com.evneren.togel4d.base.SpinnerOutputModel
import com.google.firebase.messaging.FirebaseMessaging

internal class CurrencyPickHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : IoConsumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                DialogHelper.notifyResult(
                    2131821050,
                    value as Boolean,
                    null,
                    2,
                    viewModel.emailValidation,
                )
            }
            1 -> {
                // Unchecked cast: the first element is the action name and the second the result
                // Intent.
                val (action, intent) = value as Pair<String, Intent?>
                // Any other action or a missing Intent returns without touching state.
                if (action != "SPINNER_SELECTION" || intent == null) return
                val model: SpinnerOutputModel =
                    intent.getParcelableCompat("OBJECT") ?: return
                when (model.type) {
                    SpinnerType.COUNTRY_CODE -> {
                        // model.index is a position in currencyList, matching the order in which
                        // RegisterStepHandler kind 2 builds the spinner items; missing master data
                        // or a null entry returns early.
                        val selected =
                            viewModel.sessionManager.getMasterData()?.currencyList?.get(model.index)
                                ?: return
                        viewModel.selectedCurrency.emit(selected)
                        // The selection is emitted to observers first, then persisted through
                        // sessionManager.
                        viewModel.sessionManager.saveCurrency(selected)
                    }
                    else -> {}
                }
            }
            else -> {
                // The cast only asserts that the trigger carries Unit; the value is not used
                // further.
                value as Unit

                viewModel.subscribeCombined(
                    viewModel.emailInput.map(NonEmptyStringFilter.ZERO),
                    CurrencyPickHandler(viewModel, 0),
                )
                // The password check result is handed to InputValidationHandler kind 1, which must
                // fill passwordValidation for the check below to pass.
                viewModel.subscribeCombined(
                    viewModel.passwordInput.map(NonEmptyTextFilter.ZERO),
                    InputValidationHandler(viewModel, 1),
                )

                if (listOf(viewModel.emailValidation, viewModel.passwordValidation).isAllValid()) {
                    // Without a stored push token, fetch one before logging in
                    if (viewModel.sessionManager.getFcmToken().isNullOrEmpty()) {
                        viewModel.pageState.emit(LoadingState.DISPLAY_LOADING)
                        // RegisterStepHandler kind 0 uses the same dispatcher kind but passes a
                        // SocialRegisterModel where this passes null.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                            ActivityCallbackDispatcher(13, viewModel, null)
                        )
                    } else {
                        viewModel.login()
                    }
                }
            }
        }
    }
}
