/*
 * Applies one stream value to a registration view model, choosing the action by the event id fixed
 * at construction. Id 0 stores the full name, 1 builds the country-code spinner from cached
 * currencies, 2 and 3 report phone or OTP validity, 4 and 5 switch the page state, and any other
 * id sets up the screen from session data. That last branch selects a currency first, because the
 * OTP requirement is then looked up by that currency's id.
 */
package app.register

import io.reactivex.rxjava3.functions.Consumer
import app.base.LoadingState
import app.model.SpinnerType
import app.parcel.DialogHelper
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.server.response.Currency

class RegisterActionConsumer(
    val viewModel: RegisterViewModel2,
    val eventId: Int,
) : Consumer<Any> {
    override fun accept(o: Any) {
        val vm = viewModel
        when (eventId) {
            0 -> {
                val data = o as CharSequence
                vm.fullName.onNext(data.toString())
            }
            1 -> {
                val cur = ArrayList<SpinnerModelListData>()
                // A missing master data or currency list gives an empty spinner list, while null
                // entries still add a row with a null label and image.
                for (number in vm.sessionManager.masterData()?.currencyList ?: arrayListOf<Currency?>()) {
                    cur.add(SpinnerModelListData(
                            label = number?.mobileCode,
                            imageUrl = number?.flag,
                        ))
                }

                vm.spinnerEvent.onNext(SpinnerModel(R.string.country, SpinnerType.COUNTRY_CODE, cur))
            }
            2 -> {
                // The value must be a Boolean, or the cast throws.
                DialogHelper.notifyResult(
                    R.string.invalid_phone_number,
                    o as Boolean,
                    null,
                    2,
                    vm.mobileValidation)
            }
            3 -> {
                DialogHelper.notifyResult(
                    R.string.invalid_otp,
                    o as Boolean,
                    null,
                    2,
                    vm.otpValidation)
            }
            5 -> {
                vm.pageState.onNext(LoadingState.SUCCESS)
            }
            4 -> {
                vm.showLoadingEvent.onNext(Unit)
                vm.pageState.onNext(LoadingState.DISPLAY_LOADING)
            }
            else -> {
                val cur = vm.sessionManager.currency()
            // With no stored currency, the first master currency is selected, and nothing is
            // selected if that list is empty or absent.
            if (cur == null) {
                vm.sessionManager.masterData()?.currencyList?.firstOrNull()?.let { vm.selectedCurrency.onNext(it) }
            } else {
                vm.sessionManager.masterData()?.currencyList?.let { currencyList ->
                    for (currency in currencyList) {
                        // Every entry equal to the stored currency is emitted, so with duplicates
                        // the last match ends up selected.
                        if (vm.sessionManager.currency() == currency) {
                            currency?.let { vm.selectedCurrency.onNext(it) }
                        }
                    }
                }
            }

                val whatsappBotAccess =
                    vm.sessionManager.cmsData()?.contactUs?.firstOrNull { it?.key == "whatsapp_bot" }
                // The bot counts as available only when its contact entry exists with a non-empty
                // value.
                vm.isBotAvailable.onNext(!whatsappBotAccess?.value.isNullOrEmpty())

            val verifyOtpData = vm.sessionManager.masterData()?.verifyOtp
            var isVerifyOtp = false
            // This is read after the selection above, so the lookup uses that currency's id.
            val selectedCurrency = vm.selectedCurrency.value?.id
            // OTP is required if any entry has this id and verifyOtp true. For example, with
            // entries for ids 1 (false) and 2 (true), the result is true only for id 2.
            verifyOtpData?.forEach { item ->
                if (selectedCurrency == item?.countryId && item?.verifyOtp == true) {
                    isVerifyOtp = true
                }
            }
            vm.isOtpVerified.onNext(isVerifyOtp)

            // Prepares the countdown timer used for resending the OTP.
            vm.countDownTimer.onNext(OtpTimerFactory(vm))

        }
        }
    }
}
