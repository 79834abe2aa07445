/*
 * Handles registration screen events by event id. Id 0 stores the password, 1 opens the terms
 * page, 2 emits a signature and shows loading, 3 reports full-name validity, and any other id
 * starts OTP delivery.
 */
package app.register

import io.reactivex.rxjava3.functions.Consumer
import app.base.LoadingState
import app.parcel.DialogHelper
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewModel
import java.util.UUID

class RegisterEventConsumer(
    val viewModel: RegisterViewModel2,
    val eventId: Int,
) : Consumer<Any> {
    override fun accept(o: Any) {
        val vm = viewModel
        when (eventId) {
            0 -> {
                val data = o as CharSequence
                vm.password.onNext(data.toString())
            }
            1 -> {
                vm.termsWebViewEvent.onNext(BaseWebViewModel(R.string.terms_and_conditions, null, vm.sessionManager.cmsData()?.termsUrl))
            }
            2 -> {
                // A fresh random UUID is used each time, so every emitted signature covers a
                // different value.
                vm.signatureEvent.onNext(vm.signatureManager.createSignature(UUID.randomUUID().toString()))
                vm.pageState.onNext(LoadingState.DISPLAY_LOADING)
            }
            3 -> {
                DialogHelper.notifyResult(
                    R.string.invalid_full_name,
                    o as Boolean,
                    null,
                    2,
                    vm.nameValidation)
            }
            else -> {
                // Looks up the WhatsApp OTP contact in the cached CMS data.
                val value0=vm.sessionManager.cmsData()?.contactUs?.firstOrNull{ it?.key == "whatsapp_otp" }

                // With no contact value, an OTP is requested only if the phone number is
                // non-empty. Otherwise, the value is emitted as a link instead.
                if(value0?.value.isNullOrEmpty()){
                    if (vm.isMobileValid()) {
                        vm.requestOtp()
                    }

                }else {
                    value0?.value?.let { vm.whatsappLinkEvent.onNext(it) }
                }

            }
        }
    }
}
