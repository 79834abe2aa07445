/*
 * Screen for editing a commission plan. It pushes any cover object found in the intent's "OBJECT"
 * extra into a relay, inflates the layout and binds the list to the one rate adapter. It then
 * forwards text, slider, row-click, save and back input to SideCommViewModel and hands the view
 * model's outputs to dispatcher objects or to the adapter. The binding must be assigned before any
 * of these subscriptions, because each one reads a view from it.
 */
package com.evneren.togel4d.module.affiliate.ui.activity

import ui.adapter.SideCommRateAdapter
import affiliate.SideCommViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.base.BaseActivity
import app.binding.ResultFormBinding
import app.affiliate.AffiliateLinkConsumer
import app.affiliate.SwitchCallback
import app.listeners.ActivityCallbackDispatcher
import app.listeners.CallbackDispatcher
import app.listeners.EventDispatcher
import app.listeners.ResultCallbackDispatcher
import com.evneren.togel4d.server.response.ConditionData
import com.evneren.togel4d.server.response.SideCommRate
import com.evneren.togel4d.util.ValidateModel
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.GetCommPlanCover
import app.util.createDefaultSubject
import app.util.createSubject
import app.util.sliderChanges
import app.util.throttleClicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCommissionPlanActivity : BaseActivity() {
    private lateinit var binding: ResultFormBinding
    private val viewModel: SideCommViewModel by viewModel()
    /**
     * Filled only from the intent in onCreate; a missing extra, or one of another type, leaves it
     * empty.
     */
    private val coverRelay = createSubject<GetCommPlanCover>()
    /**
     * Made with a default adapter, so value is set from the start. That same instance is bound to
     * resultList and supplies clickSubject, so the rows marked by setSelectedId are the ones
     * clicks come from.
     */
    private val adapterRelay = createDefaultSubject(SideCommRateAdapter())
    /** The rate list's adapter, as AffiliateLinkConsumer case 9 reads it. */
    val adapter get() = adapterRelay

    override fun shouldShowBackButton(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.add_commission_plan)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the data from the Intent
        intent?.let {
            // Android 13+ has a typed lookup
            val coverData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("OBJECT", GetCommPlanCover::class.java)
            } else {
                // Before Android 13 the untyped lookup is cast with as?, so an extra of the wrong
                // type gives null, not an exception.
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("OBJECT") as? GetCommPlanCover
            }

            coverData?.let { cover ->
                coverRelay.accept(cover)
            }
        }

        // Inflated with no parent; binding is stored here, before the subscriptions below read
        // numberInput, the slider and the buttons from it.
        layoutInflater.inflate(R.layout.result_form, null, false)
            .let { ResultFormBinding.bind(it) }
            .apply { resultList.adapter = adapterRelay.value }
            .also { bindLayout(it) }
            .also { binding = it }
        observeViewModel(viewModel)
        // Hands the activity's disposeBag to the view model through its disposable relay.
        viewModel.disposable.accept(disposeBag)
        viewModel.subscribeMain(messageEvents, viewModel::onMessageAction)
        viewModel.subscribeMain(dialogEvents, viewModel::onDialogAction)
        viewModel.subscribeMain(navigationEvents, viewModel::onNavigationAction)
        viewModel.subscribeMain(binding.numberInput.textChanges(), viewModel::onSearchInput)
        // The non-null assertion holds because adapterRelay starts with an adapter.
        viewModel.subscribeMain(adapterRelay.value!!.clickSubject, viewModel::onRateItemClick)
        viewModel.subscribeMain(binding.commissionRatioSlider.sliderChanges(), viewModel::onPercentageChanged)
        viewModel.subscribeMain(binding.saveButton.throttleClicks(500L), viewModel::onSaveClick)
        viewModel.subscribeMain(binding.backButton.throttleClicks(500L), viewModel::onBackClick)

        observeEvent(viewModel.conditionData, ::onConditionData)
        observeEvent(viewModel.defaultComm, ::onDefaultCommChanged)
        observeEvent(viewModel.commDiff, ::onCommDiffChanged)
        observeEvent(viewModel.sideComm, ::onSideCommChanged)
        observeEvent(viewModel.validateEvent, ::onValidate)
        observeEvent(viewModel.sideCommRates, ::onRatesLoaded)
        observeEvent(viewModel.selectedRateIndex, ::onSelectedRateChanged)
        observeEvent(viewModel.totalComm, ::onTotalCommChanged)
        observeEvent(viewModel.selectedRate, ::onSelectedRateContentChanged)
        observeEvent(viewModel.refreshEvent,::onRefresh)

        // Emitted only after every subscription and observer above is in place, so onMessageAction
        // receives it.
        messageEvents.emit(Unit)
    }

    private fun onConditionData(data: ConditionData) = CallbackDispatcher(binding, 3).accept(data)

    private fun onDefaultCommChanged(value: Double) = AffiliateLinkConsumer(binding, 8).accept(value)

    private fun onCommDiffChanged(value: Double) = EventDispatcher(3, binding, this).accept(value)

    private fun onSideCommChanged(value: Double) = SwitchCallback(binding, 5).accept(value)

    private fun onValidate(model: ValidateModel) = ActivityCallbackDispatcher(3, binding, this).accept(model)

    private fun onRatesLoaded(rates: ArrayList<SideCommRate>) = AffiliateLinkConsumer(this, 9).accept(rates)

    /**
     * The view model's index goes straight to the adapter as the selected id.
     */
    private fun onSelectedRateChanged(index: Int) {
        adapterRelay.value?.setSelectedId(index)
    }

    private fun onTotalCommChanged(value: Double) = ResultCallbackDispatcher(1, binding, this).accept(value)

    /** The selected rate's plan changed with the slider: its row shows the new split. */
    private fun onSelectedRateContentChanged(rate: SideCommRate) {
        // With no selected index yet, row 0 is refreshed; for example, a null selectedRateIndex
        // gives notifyItemChanged(0).
        adapterRelay.value?.notifyItemChanged(viewModel.selectedRateIndex.value ?: 0)
    }

    /** Saved, or back pressed: the screen closes. */
    private fun onRefresh(unit: Unit?) = SwitchCallback(this, 4).accept(Unit)

    companion object { const val DEFAULT_VALUE = 0 }
}
