package app.register

import io.reactivex.rxjava3.functions.Function
import android.app.Application
import androidx.fragment.app.Fragment
import android.os.CountDownTimer
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.network.AuthenticateRepository
import app.parcel.DialogHelper
import app.util.ActivityNavigator
import app.util.LiveDataFactory
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.evneren.togel4d.server.body.RegisterParams
import com.evneren.togel4d.server.body.RegisterSocialParams
import com.evneren.togel4d.server.body.RegisterVerifyOtpParams
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel
import java.util.HashMap

/**
 * ViewModel responsible for handling user registration logic.
 *
 * This class performs:
 * - Input validation (full name, password, OTP, etc.)
 * - API communication for registering users and sending OTP
 * - Signature generation through [SignatureManager]
 * - Event tracking through [AppsFlyerManager]
 * - Managing UI states and navigation events
 *
 * It acts as a bridge between UI and the repositories/managers that
 * interact with network, session, analytics, and cryptographic services.
 */
class RegisterViewModel2(
    application: Application,
    val authenticateRepository: AuthenticateRepository,
    val sessionManager: SessionManager,
    val signatureManager: SignatureManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    // Stores the user's phone number input and selected currency from the dropdown.
    val mobileNumber = LiveDataFactory.create<String>()
    /**
     * Set from master data in RegisterActionConsumer; its mobileCode becomes the register
     * request's countryCode.
     */
    val selectedCurrency = LiveDataFactory.create<Currency?>()
    val dialCode = LiveDataFactory.create<String?>()
    val verifyPrefix = LiveDataFactory.create<String>()

    // Holds various form fields such as full name, password, email, etc.
    val fullName = LiveDataFactory.create<String>()
    val password = LiveDataFactory.create<String?>()
    val confirmPassword = LiveDataFactory.create<String?>()
    val email = LiveDataFactory.create<String>()
    val birthYear = LiveDataFactory.create<String>()
    val referralCode = LiveDataFactory.create<String>()

    // Timer for resending OTP, and OTP code inputted by the user.
    val countDownTimer = LiveDataFactory.create<CountDownTimer?>()
    val otpCode = LiveDataFactory.create<String?>()

    val isOtpVerified = LiveDataFactory.createDefault(false)
    val isBotAvailable = LiveDataFactory.createDefault(true)

    // Validation models for each input field.
    val mobileValidation = LiveDataFactory.create<ValidateModel?>()
    val otpValidation = LiveDataFactory.create<ValidateModel?>()
    val nameValidation = LiveDataFactory.create<ValidateModel?>()
    val passwordValidation = LiveDataFactory.create<ValidateModel?>()
    val confirmPasswordValidation = LiveDataFactory.create<ValidateModel?>()
    val refCodeValidation = LiveDataFactory.create<ValidateModel?>()

    // Events used to trigger WebView, reset, loading state, etc.
    val termsWebViewEvent = LiveDataFactory.createEvent<BaseWebViewModel?>()
    val resetEvent = LiveDataFactory.createEvent<Unit?>()
    val whatsappLinkEvent = LiveDataFactory.createEvent<String?>()
    val signatureEvent = LiveDataFactory.createEvent<String?>()
    // Sent once a registration has signed the user in (SwitchLambda 8); the screen then opens the main screen.
    val registerSuccessEvent = LiveDataFactory.createEvent<Unit>()
    // The register screen, handed over when it binds this view model.
    val hostHandleEvent = LiveDataFactory.create<Fragment>()
    val showLoadingEvent = LiveDataFactory.createEvent<Unit?>()

    /**
     * Sends the registration request built from the form fields.
     * Successful responses go to [UiCallbackLambda], errors to [RegisterErrorHandler].
     */
    fun register() {
        // Optional email and referral code are sent only when non-empty; the other fields are
        // copied as they are, nulls included.
        val params = RegisterParams()

        params.fullName = fullName.value
        params.mobileNumber = mobileNumber.value
        params.password = password.value
        params.confirmPassword = confirmPassword.value

        // Sign this string: password + mobileNumber using the signature manager.
        params.signature = signatureManager.sign("${password.value}${mobileNumber.value}")
        params.countryCode = selectedCurrency.value?.mobileCode
        params.token = sessionManager.deviceToken()
        // The phone is sent as prefix-dialCode, e.g. prefix "12" and dialCode "3456" give
        // "12-3456"; a missing part appears as "null".
        params.phone = "${verifyPrefix.value}-${dialCode.value}"

        if (!email.value.isNullOrEmpty()) {
            params.email = email.value
        }

        if (!referralCode.value.isNullOrEmpty()) {
            params.referralCode = referralCode.value
        }

        // Tracking registration event alongside user details.
        val eventValues = HashMap<String, String>()
        // toString turns absent values into the text "null"; birthday is never set here, so it is
        // tracked as whatever RegisterParams holds by default.
        eventValues["togel4d_currency"] = sessionManager.currency()?.currency.toString()
        eventValues["togel4d_full_name"] = params.fullName.toString()
        eventValues["togel4d_phone_number"] = params.phone.toString()
        eventValues["togel4d_email"] = params.email.toString()
        eventValues["togel4d_birthday"] = params.birthday.toString()
        eventValues["togel4d_country_code"] = params.countryCode.toString()
        appsFlyerManager.trackEvent(AppsFlyerData("register", eventValues))

        // Updates the UI state to show a loading screen.
        pageState.onNext(LoadingState.DISPLAY_LOADING)

        // Calling the API through the authentication repository.
        authenticateRepository.register(params).subscribeWithCallbacks(onSuccess = UiCallbackLambda(this, 6), // Triggered when the backend successfully returns a response.
            onFailure = RegisterErrorHandler(this, 0), // Triggered when an error response is received or a network failure occurs.
        )
    }

    fun requestOtp() {
        // Construct OTP request parameters from user input.
        val params = RegisterVerifyOtpParams()

        params.mobileNumber = mobileNumber.value
        // The currency comes from the session, not from selectedCurrency; with none stored, the
        // text "null" is sent.
        params.currency = sessionManager.currency()?.currency.toString()

        // Updates the UI state to show a loading screen.
        pageState.onNext(LoadingState.DISPLAY_LOADING)

        authenticateRepository.sendOtp(params).subscribeWithCallbacks(onSuccess = RegisterResponseHandler(this, 0), // Triggered when the backend successfully returns a response.
            onFailure = RegisterErrorHandler(this, 1), // Triggered when an error response is received or a network failure occurs.
        )
    }

    /**
     * Sends the social registration request for the given account.
     * Successful responses go to [SwitchLambda], errors to [RegisterResponseHandler].
     */
    fun registerSocial(model: SocialRegisterModel) {
        val params = RegisterSocialParams()

        params.socialId = model.id
        params.email = model.email
        params.name = model.name
        params.platform = model.platform

        // The social signature covers id followed by email, with the same "null" interpolation for
        // missing values.
        params.signature = signatureManager.sign("${params.socialId}${params.email}")

        pageState.onNext(LoadingState.DISPLAY_LOADING)

        authenticateRepository.registerSocial(params).subscribeWithCallbacks(onSuccess = SwitchLambda(this, 8), onFailure = RegisterResponseHandler(this, 1))
    }

    /**
     * Validates whether the user’s entered phone number is non-empty.
     *
     * Maps the current phone number value from [mobileNumber] through [NonEmptyFilter],
     * updates [mobileValidation] and returns whether it is valid.
     */
    fun isMobileValid(): Boolean {
        // NonEmptyFilter casts to String, so a null mobile number throws instead of counting as
        // invalid.
        mobileNumber.map(NonEmptyFilter).subscribeCombined { DialogHelper.notifyResult(R.string.invalid_phone_number, it as Boolean, null, 2, mobileValidation) }
        // Validity is read from mobileValidation after the subscription has updated it.
        return ActivityNavigator.isValid(arrayListOf(mobileValidation))
    }

    object NonEmptyFilter : Function<Any, Any> {
        override fun apply(t: Any): Any {
            return (t as String).isNotEmpty()

        }
    }

    /**
     * Called when the ViewModel is being destroyed.
     *
     * Cancels the OTP countdown timer, if any.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels the resend timer so it does not keep ticking after the ViewModel is gone.
        countDownTimer.value?.cancel()
    }
}
