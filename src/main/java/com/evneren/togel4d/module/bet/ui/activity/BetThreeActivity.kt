package com.evneren.togel4d.module.bet.ui.activity

import app.affiliate.SwitchCallback
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.base.BaseActivity
import callback.ActivityCallback
import callback.CallbackDispatcher
import com.evneren.togel4d.R
import app.binding.BetThreeBinding
import extensions.emptyStateSubject
import extensions.eventSubject
import extensions.setOnThrottleClick
import extensions.stateSubjectOf
import extensions.throttleClicks
import app.bet.handlers.BetMultiClickHandler
import app.bet.handlers.BetResponseHandler
import app.bet.handlers.BetThreeFocusListener
import app.bet.handlers.BetThreeTextConsumer
import handlers.BetThreeTouchListener
import app.bet.handlers.BetThreeVisibilityConsumer
import app.bet.handlers.DigitPrefixWatcher
import app.listeners.ClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.BetThreeActionObserver
import viewmodel.BetThreeEventObserver
import viewmodel.BetThreeTextObserver
import viewmodel.BetThreeTriggerObserver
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
        menuInflater.inflate(2131558401, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.infoMenuItem -> {
                infoClickSignal.c(Unit)
            }
        }
        // The info item still falls through to the superclass after emitting its signal.
        return super.onOptionsItemSelected(item)
    }

    /* Property */

    private lateinit var binding: BetThreeBinding

    val viewModel: BetThreeViewModel by viewModel()

    private val backPressSignal = emptyStateSubject<Boolean>()

    private val infoClickSignal = eventSubject<Unit>()

    private val textInputSubject = emptyStateSubject<String>()

    private val resultTextSubject = emptyStateSubject<String>()

    /**
     * The switch state starts as false, and that value is what the view model first receives.
     */
    private val switchStateSubject = stateSubjectOf(false)

    /*UI   ----------------------------------------ui------------------------------------------*/

    override fun onBackPressed() {
        // While the in-screen keyboard is visible, back does not leave the screen; it only sends
        // false to backPressSignal for the view model to handle. Back finishes the activity only
        // once the keyboard is GONE.
        if (binding.keyboard.visibility == View.GONE) {
            super.onBackPressed()
            return
        }

        backPressSignal.c(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = BetThreeBinding.inflate(layoutInflater)

        // The system soft keyboard is kept from opening on focus so the in-layout keyboard is the
        // only input path, while the field stays selectable so the cursor and selection still
        // work.
        with(binding.amountEditText) {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(true)
            showSoftInputOnFocus = false

            onFocusChangeListener = BetThreeFocusListener(binding)
            setOnTouchListener(BetThreeTouchListener(this@BetThreeActivity, binding))
            addTextChangedListener(DigitPrefixWatcher(binding))
        }

        binding.buyButton.setOnThrottleClick(disposeBag, action = BetResponseHandler(0, this, binding))
        binding.checkOrderImageView.setOnThrottleClick(disposeBag, action = BetMultiClickHandler(0, this, binding))
        binding.absCardView.setOnThrottleClick(disposeBag, action = ClickAction(this, 8))

        // This must be set before the bind calls below: they read the lateinit property, which
        // throws if it is still unset.
        this.binding = binding
        setContentView(binding)

        observeViewModel(viewModel)

        bindViewModelInput()
        bindViewModelOutput()
        bindViewModelSignal()

        // This is emitted last, after every observer is attached, so the view model's trigger
        // observer is already listening when the create signal fires.
        createSignal.c(Unit)
    }

    private fun bindViewModelInput() {
        val binding = this.binding
        val viewModel = this.viewModel

        // The dispose bag is passed to the view model before any observe call is made.
        viewModel.disposeBagSubject.c(disposeBag)
        viewModel.observe(y6.d_2.g(createSignal, resumeSignal, retrySignal), BetThreeTriggerObserver(viewModel, 0))
        viewModel.observe(infoClickSignal, BetThreeEventObserver(viewModel, 0))
        viewModel.observe(backPressSignal, BetThreeActionObserver(viewModel, 0))
        viewModel.observe(textInputSubject, BetThreeTextObserver(viewModel, 0))
        // Clear and refresh taps are throttled to one per 500 ms.
        viewModel.observe(binding.clearButton.throttleClicks(500L), BetThreeTriggerObserver(viewModel, 1))
        viewModel.observe(binding.keyboard.toggleThrottleClick, BetThreeEventObserver(viewModel, 1))
        viewModel.observe(binding.refreshImageView.throttleClicks(500L), BetThreeActionObserver(viewModel, 1))
        viewModel.observe(resultTextSubject, BetThreeTextObserver(viewModel, 1))
        viewModel.observe(switchStateSubject, BetThreeTriggerObserver(viewModel, 2))
        viewModel.observe(viewModel.eventManager.eventSubject, BetThreeEventObserver(viewModel, 2))
    }

    private fun bindViewModelOutput() {
        val binding = this.binding
        val viewModel = this.viewModel

        observeEvent(viewModel.textOutput, BetThreeTextConsumer(binding, 1))
        observeEvent(viewModel.textEvent, BetThreeTextConsumer(binding, 0))
        observeEvent(viewModel.switchOutput, SwitchCallback(binding, 19))
        observeEvent(viewModel.dispatchOutput, CallbackDispatcher(binding, 26))
        observeEvent(viewModel.visibilityOutput, BetThreeVisibilityConsumer(binding, 1))
    }

    private fun bindViewModelSignal() {
        val binding = this.binding
        val viewModel = this.viewModel

        observeEvent(viewModel.visibilityEvent, BetThreeVisibilityConsumer(binding, 0))
        observeEvent(viewModel.callbackEvent, ActivityCallback(this, 24))
        observeEvent(viewModel.switchEvent, SwitchCallback(this, 20))
        observeEvent(viewModel.dispatchEvent, CallbackDispatcher(this, 27))
    }

}
