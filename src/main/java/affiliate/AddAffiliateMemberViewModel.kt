/*
 * Holds the add-member screen's state as stream fields and routes each UI event to a consumer
 * object picked by class and type number. Typed input lands in username, email and phone. Submit
 * turns these into the four ValidateModel states and posts the request. loadGroups fetches the
 * list that a spinner pick indexes into to set selectedGroup. Handler names do not always match
 * the consumer class, for example phone input goes through AffiliateGroupSelectionConsumer and
 * email input through AddAffiliateMemberConsumer.
 */
package affiliate

import android.app.Application
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetAffiliateGroupData
import com.evneren.togel4d.util.ValidateModel
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.RequestStatus
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.repository.Repository
import app.util.LiveDataFactory

class AddAffiliateMemberViewModel(application: Application, val repo: Repository, val sessionManager: SessionManager, val signalManager: SignalManager) : BaseViewModel(application) {
    val currency = LiveDataFactory.create<Currency>()
    /**
     * Groups must be loaded before a spinner pick, because the pick's index is looked up in this
     * list. While it has no value, a pick is ignored.
     */
    val groups = LiveDataFactory.create<ArrayList<GetAffiliateGroupData>>()
    val username = LiveDataFactory.create<String>()
    val email = LiveDataFactory.create<String>()
    val phone = LiveDataFactory.create<String>()
    /**
     * Starts with a placeholder group, so submit always has a value to map through the name check
     * and to read an id from.
     */
    val selectedGroup = LiveDataFactory.createDefault(GetAffiliateGroupData(null, ""))
    val errorState = LiveDataFactory.create<ValidateModel>()
    val usernameState = LiveDataFactory.create<ValidateModel>()
    val phoneState = LiveDataFactory.create<ValidateModel>()
    val emailState = LiveDataFactory.create<ValidateModel>()
    val spinnerSignal = LiveDataFactory.createPublish<SpinnerModel>()
    val successEvent = LiveDataFactory.createPublish<Unit>()
    val requestStatus = LiveDataFactory.create<RequestStatus>()

    // The group check writes errorState (shown on the group field); the server's field errors
    // (UiCallbackLambda case 2) arrive under these names.
    val groupValidate get() = errorState
    val affiliateGroupValidation get() = errorState
    val nameValidation get() = usernameState
    val mobileValidation get() = phoneState
    /**
     * passwordValidation resolves to emailState, so errors sent under that name appear on the
     * email field.
     */
    val passwordValidation get() = emailState

    fun loadGroups() {
        // LOADING is set before the request so the page shows progress, and the result goes to
        // CallbackDispatcher and ResponseHandler with type 2.
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(repo.getAffiliateGroup(), CallbackDispatcher(this, 2), ResponseHandler(this, 2))
    }

    /** The first message of the screen: the currency's phone prefix, then the group list. */
    fun onMessageAction(unit: Unit?) = CurrencyConsumer(this, 0).accept(Unit)

    fun onDialogAction(unit: Unit?) = AffiliateGroupConsumer(this, 1).accept(Unit)

    fun onNavigationAction(unit: Unit?) = CurrencyConsumer(this, 2).accept(Unit)

    fun onEmailInput(text: CharSequence) = AddAffiliateMemberConsumer(this, 1).accept(text)

    /**
     * Phone text is stored through AffiliateGroupSelectionConsumer type 1, which pushes it into
     * phone.
     */
    fun onPhoneInput(text: CharSequence) = AffiliateGroupSelectionConsumer(this, 1).accept(text)

    fun onUsernameInput(text: CharSequence) = username.onNext(text.toString())

    fun onGroupSpinnerClick(unit: Unit?) = AffiliateGroupConsumer(this, 2).accept(Unit)

    /**
     * Submit runs AddAffiliateMemberConsumer's branch for types other than 0 and 1: field checks
     * first, then the request if every state is valid.
     */
    fun onSubmitClick(unit: Unit?) = AddAffiliateMemberConsumer(this, 2).accept(Unit)

    /** The picker's SPINNER_SELECTION signal picks the group. */
    fun onValidateGroup(signal: Any) = AffiliateGroupSelectionConsumer(this, 2).accept(signal)
}
