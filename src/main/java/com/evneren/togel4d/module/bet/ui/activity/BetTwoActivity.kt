/*
 * Runs a two-digit bet entry screen. Numbered input rows are built from the view model's row
 * count. Row taps, clear icons, the ABS switch, the menu and the buttons reach BetTwoViewModel
 * through subjects and click streams passed in its Input. Its outputs and events then set keyboard
 * visibility, button states, row colors, focus and toasts. The zero-based row index is shared by
 * the row label (shown plus one), setNumberColor, contentPanelInput and the position of the row
 * among contentPanel's children.
 */
package com.evneren.togel4d.module.bet.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.BetTwoBinding
import app.binding.LinearContainerBinding
import app.util.DisposeBag
import app.util.addTo
import app.util.behaviorSubject
import app.util.behaviorSubjectWithDefault
import app.util.publishSubject
import app.util.rxClick
import app.util.subscribeOnBackground
import app.util.throttleClick
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bet.BetTwoViewModel
import app.bet.handlers.BetTwoBindingConsumer
import app.bet.handlers.BetTwoConsumer
import app.bet.handlers.BetTwoFocusListener
import app.bet.handlers.BetTwoListConsumer
import app.bet.handlers.BetTwoMenuConsumer
import app.bet.handlers.BetTwoUnitConsumer

class BetTwoActivity : BaseActivity() {

    /**
     * Set only in setupView, so anything that reads it before onCreate has run fails as an
     * uninitialized lateinit.
     */
    lateinit var binding: BetTwoBinding

    val viewModel: BetTwoViewModel by viewModel()

    val clearSubject = behaviorSubject<Int>()
    /**
     * Emitted by onBackPressed instead of closing the screen while either keyboard is showing.
     */
    val backSubject = behaviorSubject<Unit>()
    /**
     * Emitted in onCreate before setupInput subscribes, so the view model only receives the extra
     * if this subject replays its latest value to later subscribers.
     */
    val intentSubject = behaviorSubject<String>()
    /**
     * Carries the zero-based index of the row whose clear icon was tapped.
     */
    val numberSubject = behaviorSubject<Int>()
    /**
     * Each value is "row#text" with a one-based row: a tap on row index 0 holding "12" sends
     * "1#12".
     */
    val inputSubject = behaviorSubject<String>()
    /**
     * Mirrors the ABS switch and starts false.
     */
    val switchSubject = behaviorSubjectWithDefault(false)
    // Whether the rows are shown expanded; app/callback/SwitchLambda kind 9 toggles it.
    val isExpanded = behaviorSubjectWithDefault(false)
    /**
     * Observed twice: once as the view model's menuClick input and once by BetTwoMenuConsumer in
     * onCreate.
     */
    val menuClickSubject = publishSubject<Unit>()
    val resetSubject = publishSubject<Unit>()

    init {
        publishSubject<Unit>()
    }

    /**
     * One instance is shared by every row's input field.
     */
    val selectionActionCallback = SelectionActionCallback()

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String
        = getString(R.string.two_digits_bet)

    //region setupView
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun addNumberRow(number: Int) {
        val binding = this.binding
        val rowBinding = LinearContainerBinding.inflate(layoutInflater)

        // The row is appended, so its child index equals number only when the panel was emptied
        // first, as the numberRowCount observer does.
        binding.contentPanel.addView(rowBinding.root)

        val numberTextView = rowBinding.numberTextView
        numberTextView.text = "${number + 1}."

        val inputTextView = rowBinding.inputTextView
        val clearImageView = rowBinding.clearImageView

        clearImageView.rxClick(disposeBag) { numberSubject.onNext(number) }

        // The system soft keyboard is suppressed and the in-app keyboard view is shown on focus
        // instead.
        inputTextView.setRawInputType(InputType.TYPE_CLASS_TEXT)
        inputTextView.setTextIsSelectable(true)
        inputTextView.showSoftInputOnFocus = false

        // Builds a new BetTwoFocusListener on every focus change, then shows the keyboard only for
        // an enabled field that gained focus.
        inputTextView.setOnFocusChangeListener { _, hasFocus ->
            BetTwoFocusListener(binding, inputTextView).onFocusChange(inputTextView, hasFocus)
            if (hasFocus && inputTextView.isEnabled) {
                binding.keyboard.visibility = View.VISIBLE
            }
        }

        // Returning true consumes every touch, so the field's own cursor placement and drag
        // selection never run, and focus comes only from the explicit requestFocus on release.
        inputTextView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                inputTextView.requestFocus()
                inputSubject.onNext("${number + 1}#${inputTextView.text}")
                setNumberColor(number, R.color.color_camel)
            }
            return@setOnTouchListener true
        }

        // Together with the empty action-mode callback, this leaves the field without a copy or
        // paste menu.
        inputTextView.isLongClickable = false
        inputTextView.customSelectionActionModeCallback = selectionActionCallback
    }

    /**
     * An index past the last row makes getChildAt return null, so the call does nothing. color is
     * a resource id resolved through ContextCompat.
     */
    fun setNumberColor(numberIndex: Int, color: Int) {
        binding.contentPanel.getChildAt(numberIndex)
            ?.findViewById<TextView>(R.id.numberTextView)
            ?.setTextColor(ContextCompat.getColor(tracker.context, color))
    }

    /** The input field of the row at [numberIndex], if there is one. */
    private fun contentPanelInput(numberIndex: Int): View? =
        binding.contentPanel.getChildAt(numberIndex)?.findViewById(R.id.amount_et)

    override fun onBackPressed() {
        // The screen closes only when both keyboards are GONE; otherwise the view model is asked,
        // through backSubject, to handle the press.
        if (binding.keyboard.visibility == View.GONE && binding.providerKeyboard.visibility == View.GONE) {
            super.onBackPressed()
        } else backSubject.onNext(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.getStringExtra("STRING")?.let {
            intentSubject.onNext(it)
        }

        // setupView must run first because every later step reads this.binding. The input is wired
        // before outputs and events are observed, and createSubject fires last.
        setupView()
        setupBaseViewModel(viewModel)
        bindViewModelInput()
        bindViewModelOutput()
        bindViewModelEvent()
        createSubject.onNext(Unit)
        observe(viewModel.finishActivity) { finish() }
        // The balance, the check-order amount, the pool keyboard's codes, a row filled by a rebuy,
        // the menu's how-to pages and the placed order's detail.
        observeEvent(viewModel.balanceText, BetTwoUnitConsumer(binding, 1))
        observeEvent(viewModel.amountText, BetTwoBindingConsumer(binding, 2))
        observeEvent(viewModel.lotteryPools, BetTwoListConsumer(binding, 0))
        observeEvent(viewModel.newBetModel, BetTwoListConsumer(binding, 2))
        observeEvent(viewModel.openCustomDialog, BetTwoUnitConsumer(binding, 0))
        observeEvent(menuClickSubject, BetTwoMenuConsumer(this, 0))
        observeEvent(viewModel.placeBetEvent, BetTwoConsumer(this, 1))
    }

    private fun setupView() {
        // Built into a local and assigned to this.binding only at the end; the card click below
        // reads this.binding when tapped, by which time it is set.
        val binding = BetTwoBinding.inflate(layoutInflater)
        binding.contentPanel.removeAllViews()

        // Schedules one invalidateOptionsMenu through the subscribeOnBackground helper, tied to
        // disposeBag.
        Observable.just(Unit)
            .subscribeOnBackground { invalidateOptionsMenu() }
            .addTo(disposeBag)

        // A tap on the card toggles the switch, and the switch's listener then emits to
        // switchSubject, so both paths reach the view model.
        binding.absCardView.rxClick(disposeBag) {
            this.binding.switchAllIn.toggle()
        }
        // The ABS switch's state is the view model's allInSwitch input (the order's is_abs_three_pm).
        binding.switchAllIn.setOnCheckedChangeListener { _, checked -> switchSubject.onNext(checked) }

        this.binding = binding
        bindLayout(binding)
    }
    //endregion

    //region setupBinding
    private fun bindViewModelInput() {
        val binding = this.binding
        // Streams the view model subscribes to
        viewModel.setupInput(object : BetTwoViewModel.Input {
            // The view model's subscriptions are disposed together with this activity's.
            override fun disposeBag(): DisposeBag = this@BetTwoActivity.disposeBag
            override fun onResume(): Observable<Unit> =
                Observable.merge(createSubject, resumeSubject, refreshSubject)
            override fun intentString(): Observable<String> = intentSubject
            override fun numberClick(): Observable<Int> = numberSubject
            override fun inputText(): Observable<String> = inputSubject
            override fun menuClick(): Observable<Unit> = menuClickSubject
            override fun clearIndex(): Observable<Int> = clearSubject
            // Each button stream is throttled to 500 ms.
            override fun clearButtonClick(): Observable<Unit> = binding.clearButton.throttleClick(500L)
            override fun backPress(): Observable<Unit> = backSubject
            override fun resetEvent(): Observable<Unit> = resetSubject
            override fun buyButtonClick(): Observable<Unit> = binding.buyButton.throttleClick(500L)
            override fun refreshClick(): Observable<Unit> = binding.refreshImageView.throttleClick(500L)
            override fun checkOrderClick(): Observable<Unit> =
                binding.checkOrderImageView.throttleClick(500L)
            override fun allInSwitch(): Observable<Boolean> = switchSubject
        })
    }

    private fun bindViewModelOutput() {
        val binding = this.binding
        val output = viewModel.getOutput()

        observe(output.keyboardVisible) {
            binding.keyboard.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(output.providerKeyboardVisible) {
            binding.providerKeyboard.visibility = if (it) View.VISIBLE else View.GONE
        }

        // CompoundButton calls its listener only when the checked state changes, so this echoes a
        // value into switchSubject only when it differs from the current state.
        observe(output.allInChecked) { binding.switchAllIn.isChecked = it }

        // A count of 3 clears the panel and builds rows 0, 1 and 2, labelled "1.", "2." and "3.".
        observe(output.numberRowCount) { count ->
            binding.contentPanel.removeAllViews()
            repeat(count) { addNumberRow(it) }
        }
        // The rows just built show what the view model holds for them ("D" and "#" in the first two).
        observe(viewModel.betList) { rows -> rows.forEach { row -> row?.let { BetTwoListConsumer(binding, 2).accept(it) } } }

        observe(output.selectedNumberIndex) { setNumberColor(it, R.color.color_camel) }
        // The selected row takes the focus, so the keyboards type into it (after "next" as after a tap).
        observe(output.selectedNumberIndex) { contentPanelInput(it)?.requestFocus() }

        observe(output.buyButtonEnabled) { binding.buyButton.isEnabled = it }

        observe(output.clearButtonEnabled) { binding.clearButton.isEnabled = it }

        observe(output.refreshVisible) {
            binding.refreshImageView.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(output.checkOrderVisible) {
            binding.checkOrderImageView.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(output.allInVisible) {
            binding.absCardView.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(output.allInEnabled) { binding.switchAllIn.isEnabled = it }
    }

    private fun bindViewModelEvent() {
        val binding = this.binding
        val event = viewModel.getEventOutput()

        // If the switch was on, unchecking it also sends false through switchSubject.
        observe(event.resetSwitchEvent) { binding.switchAllIn.isChecked = false }

        observe(event.clearFocusEvent) { binding.contentPanel.findFocus()?.clearFocus() }

        observe(event.showErrorMessage) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        observe(event.resetNumberColorEvent) {
            // Greys every row currently in the panel, whatever its index.
            repeat(this.binding.contentPanel.childCount) { index ->
                setNumberColor(index, R.color.color_E3E3E3)
            }
        }

        observe(event.showToastMessage) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }
    //endregion

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131558401, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2131230810) {
            menuClickSubject.onNext(Unit)
        }
        // The base class still receives every item, including the one forwarded above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lets the selection action mode start but empties its menu each time it is prepared, so no
     * actions are offered.
     */
    class SelectionActionCallback : ActionMode.Callback {

        override fun onCreateActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean = true

        override fun onPrepareActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean {
            menu?.clear() // Remove every item of the selection menu
            return true
        }

        /**
         * No item can be present, so none is handled.
         */
        override fun onActionItemClicked(
            mode: ActionMode?,
            item: MenuItem?,
        ): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
