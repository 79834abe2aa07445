/*
 * Drives a bet-entry screen whose amount field takes input from an in-layout keyboard view rather
 * than the system soft keyboard. onCreate builds the binding, attaches listeners and throttled
 * click handlers, and stores the binding before wiring the view model. Lifecycle signals, menu and
 * back presses, button clicks and the public subjects flow into the view model through observe
 * calls. View model outputs are rendered back through observeEvent consumers. createSignal fires
 * only after all wiring is done.
 */
package com.evneren.togel4d.module.bet.ui.activity

import app.affiliate.SwitchCallback
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.base.BaseActivity
import app.listeners.CallbackDispatcher
import com.evneren.togel4d.R
import app.binding.BetThreeBinding
import app.util.emptyStateSubject
import app.util.eventSubject
import app.util.setOnThrottleClick
import app.util.stateSubjectOf
import app.util.throttleClicks
import app.bet.handlers.BetMultiClickHandler
import app.bet.handlers.BetResponseHandler
import app.bet.handlers.BetThreeFocusListener
import app.bet.handlers.BetThreeTextConsumer
import app.bet.handlers.BetThreeTouchListener
import app.bet.handlers.BetThreeVisibilityConsumer
import app.bet.handlers.DigitPrefixWatcher
import app.listeners.ClickAction
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bet.BetLoadingObserver
import app.bet.BetRefreshObserver
import app.bet.BetSubmitObserver
import app.bet.BetTwoEventObserver
import viewmodel.BetThreeViewModel

class BetThreeActivity : BaseActivity() {

    override fun shouldShowBackButton() = true
    override fun getToolbarTitle(): String {
        return getString(2131820628)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /*  Menu*/
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated menu be displayed.
        menuInflater.inflate(2131558401, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.infoMenuItem -> {
                // The info item goes to BetRefreshObserver(viewModel, 0); every item, handled or
                // not, still falls through to super.
                infoClickSignal.onNext(Unit)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /* Property */

    private lateinit var binding: BetThreeBinding

    val viewModel: BetThreeViewModel by viewModel()

    /**
     * Emits false when back is pressed while the keyboard is showing; it feeds
     * BetLoadingObserver(viewModel, 0).
     */
    private val backPressSignal = emptyStateSubject<Boolean>()

    private val infoClickSignal = eventSubject<Unit>()

    /**
     * Public, so other classes can push values; it feeds BetSubmitObserver(viewModel, 0), and
     * numberSubject below feeds the same observer type with index 1.
     */
    val amountSubject = emptyStateSubject<String>()

    val numberSubject = emptyStateSubject<String>()

    /**
     * Starts at false and feeds BetTwoEventObserver(viewModel, 2).
     */
    val isToggled = stateSubjectOf(false)

    /*UI   ----------------------------------------ui------------------------------------------*/

    override fun onBackPressed() {
        // Back only leaves the screen once the keyboard is GONE; otherwise it is turned into a
        // signal and the activity stays.
        if (binding.keyboard.visibility == View.GONE) {
            super.onBackPressed()
            return
        }

        backPressSignal.onNext(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local binding is what the listeners and click handlers capture; the field is
        // assigned only afterwards.
        val binding = BetThreeBinding.inflate(layoutInflater)

        with(binding.amountInput) {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(true)
            // Suppresses the system keyboard on focus, while selectable text keeps a cursor and
            // selection in the field.
            showSoftInputOnFocus = false

            onFocusChangeListener = BetThreeFocusListener(binding)
            setOnTouchListener(BetThreeTouchListener(this@BetThreeActivity, binding))
            addTextChangedListener(DigitPrefixWatcher(binding))
        }

        // Each click handler is throttled, and its subscription is kept in disposeBag.
        binding.submitButton.setOnThrottleClick(disposeBag) { BetResponseHandler(0, this, binding).invoke(binding.submitButton) }
        binding.iconImage.setOnThrottleClick(disposeBag) { BetMultiClickHandler(0, this, binding).invoke(binding.iconImage) }
        binding.cardView.setOnThrottleClick(disposeBag) { app.callback.CallbackDispatcher(this, 8).invoke(binding.cardView) }

        // Must happen before the bind methods, which read the lateinit field and would throw if it
        // were unset.
        this.binding = binding
        bindLayout(binding)

        observeViewModel(viewModel)

        bindViewModelInput()
        bindViewModelOutput()
        bindViewModelSignal()

        // Emitted last so the merged create/resume/retry stream, already subscribed in
        // bindViewModelInput, receives it.
        createSignal.onNext(Unit)
    }

    private fun bindViewModelInput() {
        val binding = this.binding
        val viewModel = this.viewModel

        // Gives the view model the activity's disposeBag before any observe call subscribes.
        viewModel.disposable.onNext(disposeBag)
        // Create, resume and retry all trigger the same observer instance.
        viewModel.observe(Observable.merge(createSignal, resumeSignal, retrySignal), BetTwoEventObserver(viewModel, 0))
        viewModel.observe(infoClickSignal, BetRefreshObserver(viewModel, 0))
        viewModel.observe(backPressSignal, BetLoadingObserver(viewModel, 0))
        viewModel.observe(amountSubject, BetSubmitObserver(viewModel, 0))
        // Clear and refresh clicks are throttled to 500 ms.
        viewModel.observe(binding.clearButton.throttleClicks(500L), BetTwoEventObserver(viewModel, 1))
        viewModel.observe(binding.keyboard.toggleThrottleClick, BetRefreshObserver(viewModel, 1))
        viewModel.observe(binding.refreshImageView.throttleClicks(500L), BetLoadingObserver(viewModel, 1))
        viewModel.observe(numberSubject, BetSubmitObserver(viewModel, 1))
        viewModel.observe(isToggled, BetTwoEventObserver(viewModel, 2))
        viewModel.observe(viewModel.eventManager.events, BetRefreshObserver(viewModel, 2))
    }

    private fun bindViewModelOutput() {
        val binding = this.binding
        val viewModel = this.viewModel

        // Both text outputs use one consumer type, with index 1 for the balance and 0 for the
        // result.
        observeEvent(viewModel.balanceText, BetThreeTextConsumer(binding, 1))
        observeEvent(viewModel.resultEvent, BetThreeTextConsumer(binding, 0))
        observeEvent(viewModel.amountText, SwitchCallback(binding, 19))
        observeEvent(viewModel.iboxState, CallbackDispatcher(binding, 26))
        observeEvent(viewModel.has3pmPoolState, BetThreeVisibilityConsumer(binding, 1))
    }

    private fun bindViewModelSignal() {
        val binding = this.binding
        val viewModel = this.viewModel

        // The loading state and the reload and bet-result events go to visibility, activity-level
        // and callback consumers.
        observeEvent(viewModel.showLoading, BetThreeVisibilityConsumer(binding, 0))
        observeEvent(viewModel.reloadEvent, ClickAction(this, 24))
        observeEvent(viewModel.betResultEvent, SwitchCallback(this, 20))
    }

}
