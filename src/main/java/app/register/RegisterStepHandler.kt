/*
 * Handles four RegisterViewModel callbacks by kind. Kind 0 starts social registration from a
 * SocialRegisterModel, fetching a Firebase push token first when none is stored, and kind 1 sets
 * pageState to SUCCESS. Kind 2 builds the country-code spinner from the master-data currencies,
 * and any other kind emits a signature source made from a fresh random UUID, then shows loading.
 */
package app.register

import app.base.LoadingState
import app.functional.IoConsumer
import app.listeners.ActivityCallbackDispatcher
import app.model.SpinnerType
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID

internal class RegisterStepHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : IoConsumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                with(value as SocialRegisterModel) {
                    // SUCCESS comes first, so when a token fetch follows, DISPLAY_LOADING is the
                    // last state emitted.
                    viewModel.pageState.emit(LoadingState.SUCCESS)

                    // Without a stored push token, fetch one before registering
                    if (viewModel.sessionManager.getFcmToken().isNullOrEmpty()) {
                        viewModel.pageState.emit(LoadingState.DISPLAY_LOADING)
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                            ActivityCallbackDispatcher(13, viewModel, value)
                        )
                    } else {
                        viewModel.registerSocial(value)
                    }
                }
            }
            1 -> {
                viewModel.pageState.emit(LoadingState.SUCCESS)
            }
            2 -> {
                // Items follow currencyList order, which lets CurrencyPickHandler kind 1 map the
                // chosen index back to the same currency. Null entries still add an item with null
                // label and image, keeping positions aligned. With no master data the list is
                // empty, but the spinner event is still emitted.
                val currencyList = arrayListOf<SpinnerModelListData>()
                viewModel.sessionManager.getMasterData()?.currencyList?.forEach {
                    currencyList.add(
                        SpinnerModelListData(
                            label = it?.mobileCode,
                            imageUrl = it?.flag,
                        )
                    )
                }
                viewModel.spinnerEvent.emit(
                    SpinnerModel(
                        R.string.select_country_code,
                        SpinnerType.COUNTRY_CODE,
                        currencyList,
                    )
                )
            }
            else -> {
                // A new UUID is drawn on every call, so each signature source differs.
                val uuid = UUID.randomUUID().toString()
                with(viewModel) {
                    // The signature source is emitted before the loading state.
                    signatureSourceEvent.emit(signatureManager.generateSignatureSource(uuid))
                    pageState.emit(LoadingState.DISPLAY_LOADING)
                }
            }
        }
    }
}
