/*
 * Backs the side-commission plan screen: it loads master data, keeps the list of rates and the
 * selected one, and works out the commission figures for that rate. Clicking a rate or validating
 * a new list runs recalculateComm. Slider moves go through SideCommConsumer, which updates the
 * same figures without re-reading the rate's default. Save goes through AddCommPlanConsumer type
 * 2, and a successful save ends in refreshEvent through RefreshFunction. Most UI callbacks build a
 * small consumer with a type code and call it straight away.
 */
package affiliate

import android.app.Application
import app.affiliate.SignalManager
import app.api.ReferralApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.SwitchLambda
import app.network.ApiClient
import app.repository.Repository
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.AddCommPlanMasterDataCover
import com.evneren.togel4d.server.response.ConditionData
import com.evneren.togel4d.server.response.SideCommRate
import com.evneren.togel4d.util.ValidateModel

class SideCommViewModel(
    application: Application,
    val repo: Repository,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    // State Management
    val addCommPlanMasterData = LiveDataFactory.state<AddCommPlanMasterDataCover>()
    val conditionData = LiveDataFactory.state<ConditionData>()
    /**
     * Holds the typed plan name. TextConsumer type 0 writes it, and the save path reads it both
     * for the non-empty check and as the name it sends.
     */
    val inputText = LiveDataFactory.state<String>()

    // Affiliate Commission Rate State Management
    val sideCommRates = LiveDataFactory.state<ArrayList<SideCommRate>>()
    /**
     * It starts at 0, so the first rate counts as selected before any click.
     */
    val selectedRateIndex = LiveDataFactory.stateOf(0)
    val selectedRate = LiveDataFactory.state<SideCommRate>()

    // Commission Calculation State
    val defaultComm = LiveDataFactory.stateOf(1.0)
    /**
     * commDiff is defaultComm minus the plan's side commission, and recalculateComm sets sideComm
     * and totalComm to the same side-commission value.
     */
    val commDiff = LiveDataFactory.stateOf(0.0)
    val sideComm = LiveDataFactory.stateOf(0.0)
    val totalComm = LiveDataFactory.stateOf(0.0)

    /**
     * AddCommPlanConsumer type 0 fills this with the plan-name check, and the save reads it
     * through isAllValid.
     */
    val validateEvent = LiveDataFactory.state<ValidateModel>()

    // The names the master-data handler (SwitchLambda case 2) writes under
    val masterData get() = addCommPlanMasterData
    /**
     * These getters return the same state objects as the fields above, so writes under either name
     * reach the same state.
     */
    val selectedPosition get() = selectedRateIndex
    val sideCommRateList get() = sideCommRates

    /** With a new rate list in place, the commission fields follow the selected rate. */
    fun validateForm() = recalculateComm()

    fun recalculateComm() {
        val rates = sideCommRates.value
        val index = selectedRateIndex.value ?: 0
        // An unset list gives a null rate, and every figure below then falls back to 0.0; an index
        // past the list end throws from get.
        val selectedRate = rates?.get(index)

        // Get default comm from selected affiliate commission rate
        val defaultCommValue = selectedRate?.defaultComm?.toDouble() ?: 0.0
        // The difference below reads defaultComm.value, so this write has to come first.
        defaultComm.onNext(defaultCommValue)

        // Compute commDiff = defaultComm - side comm of the plan
        val inputSideComm = selectedRate?.sideCommPlan?.sideComm ?: 0.0
        // Example: a default of 2.5 and a plan side commission of 1.0 give commDiff 1.5, with
        // sideComm and totalComm both 1.0. A rate without a plan gives 2.5 - 0.0 = 2.5.
        val calculatedCommDiff = defaultComm.value?.let { it - inputSideComm } ?: 0.0
        commDiff.onNext(calculatedCommDiff)

        sideComm.onNext(inputSideComm)
        totalComm.onNext(inputSideComm)
    }

    // Command Methods
    fun loadMasterData() {
        // SwitchLambda type 2 stores the master data and rates, and RefreshFunction type 0 hands
        // errors to handleError.
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(
            ApiClient.create(ReferralApi::class.java, 60L).getAddCommPlanMasterData(),
            SwitchLambda(this, 2),
            RefreshFunction(this, 0),
        )
    }

    /**
     * Both this handler and onDialogAction end in SideCommConsumer's reload of master data, and
     * the Unit argument is ignored.
     */
    fun onMessageAction(unit: Unit?) = SideCommConsumer(this, 0).accept(Unit)

    fun onDialogAction(unit: Unit?) = SideCommConsumer(this, 1).accept(Unit)

    /**
     * AddCommPlanConsumer type 1 also only reloads master data.
     */
    fun onNavigationAction(unit: Unit?) = AddCommPlanConsumer(this, 1).accept(Unit)

    /** The plan name typed in. */
    fun onSearchInput(text: CharSequence) = TextConsumer(this, 0).accept(text)

    fun onRateItemClick(index: Int) {
        selectedRateIndex.onNext(index)
        // This runs after the index is stored, because recalculateComm reads selectedRateIndex.
        recalculateComm()
    }

    /**
     * The slider value goes through SideCommConsumer's default branch.
     */
    fun onPercentageChanged(value: Float) = SideCommConsumer(this, 2).accept(value)

    /**
     * Type 2 falls into AddCommPlanConsumer's save branch.
     */
    fun onSaveClick(unit: Unit?) = AddCommPlanConsumer(this, 2).accept(Unit)

    /**
     * TextConsumer type 1 emits refreshEvent, the same event a successful save sends.
     */
    fun onBackClick(unit: Unit?) = TextConsumer(this, 1).accept(Unit)
}
