/*
 * Holds the login screen's inputs, validation states and one-shot events, and runs the login and
 * social-registration requests. Handlers such as CurrencyPickHandler and RegisterStepHandler write
 * into these fields and call login or registerSocial once validation passes and a push token is
 * stored. Each request sets pageState to DISPLAY_LOADING and sends its result to callback objects
 * chosen by kind. LoginResultHandler handles social-registration success, where it saves the user
 * and emits registerSuccessEvent, and also handles login errors.
 */
package app.register

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.api.ApiService
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.SwitchLambda
import app.network.ApiClient
import app.repository.AuthenticateRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.evneren.togel4d.server.body.LoginParams
import com.evneren.togel4d.server.body.RegisterSocialParams
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel

class RegisterViewModel(
    application: Application,
    repository: AuthenticateRepository,
    sessionManager: SessionManager,
    signatureManager: SignatureManager,
    appsFlyerManager: AppsFlyerManager,
    signalManager: SignalManager,
) : BaseViewModel(application) {

    val sessionManager: SessionManager
    val appsFlyerManager: AppsFlyerManager
    val signalManager: SignalManager

    val repository: AuthenticateRepository
    val signatureManager: SignatureManager
    val emailInput: MutableState<String>
    val passwordInput: MutableState<String>
    val selectedCurrency: MutableState<Currency>
    val emailValidation: MutableState<ValidateModel>
    val passwordValidation: MutableState<ValidateModel>
    val signatureSourceEvent: EventSubject<String>
    val closeEvent: EventSubject<Unit>

    val termsAccepted: MutableState<Boolean>
    val registerFailEvent: EventSubject<Unit>
    val deviceIdEvent: EventSubject<String>
    val registerSuccessEvent: EventSubject<Unit>

    init {
        this.sessionManager = sessionManager
        this.signatureManager = signatureManager
        this.appsFlyerManager = appsFlyerManager
        this.signalManager = signalManager

        // Every state holder is created without a value except termsAccepted, which starts as
        // true.
        emailInput = LiveDataFactory.create()
        passwordInput = LiveDataFactory.create()
        selectedCurrency = LiveDataFactory.create()

        passwordValidation = LiveDataFactory.create()
        emailValidation = LiveDataFactory.create()

        signatureSourceEvent = LiveDataFactory.createEvent()

        closeEvent = LiveDataFactory.createEvent()
        termsAccepted = LiveDataFactory.createDefault(true)

        registerFailEvent = LiveDataFactory.createEvent()
        deviceIdEvent = LiveDataFactory.createEvent()
        registerSuccessEvent = LiveDataFactory.createEvent()
        // The repository is assigned last, and nothing in this init block reads it.
        this.repository = repository
    }

    /**
     * Copies the social account fields into RegisterSocialParams and signs the concatenation of
     * socialId and email, so both must be set before the call.
     */
    fun registerSocial(jsonLoginRegisterSocial: SocialRegisterModel) {
        val params = RegisterSocialParams()
        params.socialId = jsonLoginRegisterSocial.id
        params.email = jsonLoginRegisterSocial.email
        params.name = jsonLoginRegisterSocial.name
        params.platform = jsonLoginRegisterSocial.platform
        // The token is read at call time, so callers fetch and store it first when it is missing.
        params.fcmToken = sessionManager.getFcmToken()
        params.signature = signatureManager.generateSignature(params.socialId + params.email)

        pageState.emit(LoadingState.DISPLAY_LOADING)
        // Success goes to LoginResultHandler kind 0, and errors go to SwitchLambda kind 7.
        subscribeWithCallbacks(
            ApiClient.create(ApiService::class.java, 60L).registerSocial(params),
            LoginResultHandler(this, 0),
            SwitchLambda(this, 7),
        )
    }

    /**
     * Username and password are taken from emailInput and passwordInput as they stand when login
     * is called.
     */
    fun login() {
        val params = LoginParams().apply {
            username = emailInput.getValue()
            password = passwordInput.getValue()
            fcmToken = sessionManager.getFcmToken()
        }
        pageState.emit(LoadingState.DISPLAY_LOADING)
        // Success goes to CallbackDispatcher kind 6, and errors go to LoginResultHandler kind 1,
        // which passes them to handleError.
        subscribeWithCallbacks(
            ApiClient.create(ApiService::class.java, 60L).login(params),
            CallbackDispatcher(this, 6),
            LoginResultHandler(this, 1),
        )
    }
}
