package affiliate

import android.app.Application
import app.affiliate.SignalManager
import app.api.ReferralApi
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.network.ApiClient
import com.evneren.togel4d.server.body.ReferralCustomNameParam
import com.evneren.togel4d.server.response.RootResponse
import app.affiliate.SignatureManager
import app.base.BaseViewModel
import app.repository.Repository
import app.util.LiveDataFactory
import com.evneren.togel4d.util.ValidateModel

class SignatureViewModel(
    application: Application,
    val repository: Repository,
    val signatureManager: SignatureManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    // State Management
    /**
     * Despite its name, this is a state holder, so the last value is kept.
     */
    val errorEvent = LiveDataFactory.state<String>()

    val validateEvent = LiveDataFactory.state<ValidateModel>()

    /** The text the input field starts with. */
    val inputText = LiveDataFactory.state<String>()
    val dismissEvent = LiveDataFactory.subject<Unit>()
    private val username = LiveDataFactory.state<String>()
    private val customName = LiveDataFactory.state<String>()
    /** The typed name, as AffiliateLinkConsumer case 19 writes it. */
    val textInput get() = customName

    /** The referred user whose name is set, from the dialog's "STRING" argument. */
    fun onText(text: String) {
        username.emit(text)
    }

    fun onInputChanged(text: CharSequence) {
        customName.emit(text.toString())
    }

    fun onCancelClick() {
        dismissEvent.emit(Unit)
    }

    /**
     * Sends the custom name, signed over username followed by the name; on success the referral
     * list is told to reload (CallbackDispatcher case 5) and the dialog closes.
     */
    fun onConfirmClick() {
        val user = username.value ?: return
        val name = customName.value.orEmpty()
        val param = ReferralCustomNameParam(user, name, signatureManager.generateSignature(user + name))
        pageState.onNext(LoadingState.DISPLAY_LOADING)
        subscribeWithCallbacks(
            ApiClient.create(ReferralApi::class.java, 60L).setReferralCustomName(param),
            { response ->
                CallbackDispatcher(this, 5).invoke(response)
                if ((response as RootResponse).code == 1000) dismissEvent.emit(Unit)
            },
            { error -> ResponseHandler(this, 5).invoke(error) },
        )
    }
}
