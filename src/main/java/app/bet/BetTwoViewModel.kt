/*
 * Holds the state of a betting screen whose rows keep one line of a bet script each, and turns the
 * screen's input streams and keyboard signals into row edits, keyboard visibility and server
 * calls. setupInput must run first: it builds the rows and wires every stream. After that,
 * keyboard text flows through numberInput into applyNumberInput, selectIndex and onNext move the
 * selection, and updateUiState picks which keyboard shows from the selected row's text. submitBets
 * joins the non-empty rows into a newline-separated script for a check-order or place-bet request,
 * and the handler classes write the replies back into the fields read by getOutput and
 * getEventOutput.
 */
package app.bet

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.bet.handlers.BetResponseHandler
import app.callback.SwitchLambda
import app.network.ApiClient
import app.api.BetApi
import app.repository.BetRepository
import app.util.LiveDataFactory
import app.repository.WalletRepository
import app.di.UiCallbackLambda
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.model.BetTwoModel
import com.evneren.togel4d.module.bet.model.BetTwoSelectedIndexModel
import com.evneren.togel4d.server.body.CheckOrderParam
import com.evneren.togel4d.server.body.PlaceBetTwoParam
import com.evneren.togel4d.server.response.BetTwoData
import com.evneren.togel4d.server.response.LotteryPool
import app.util.DisposeBag
import app.util.addTo
import io.reactivex.rxjava3.core.Observable

/**
 * ViewModel for Bet Two screen.
 */
class BetTwoViewModel(
    application: Application,
    val betRepository: BetRepository,
    val walletRepository: WalletRepository,
    val sessionManager: SessionManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager

) : BaseViewModel(application) {

    val balanceText = LiveDataFactory.create<String>()
    val amountText = LiveDataFactory.create<String>()
    /**
     * -1 means no row is selected; getOutput filters it out, and updateUiState hides both
     * keyboards for it.
     */
    val selectedIndex = LiveDataFactory.createDefault(-1)
    val selectedIndexModel = LiveDataFactory.create<BetTwoSelectedIndexModel>()
    val newBetModel = LiveDataFactory.create<BetTwoModel>()
    /**
     * Each row's id equals its position, as resetRows, setBetModel and appendNextBet all build it.
     */
    val betList = LiveDataFactory.createDefault(arrayListOf<BetTwoModel?>())
    /**
     * Holds the whole text of the edited row as posted by a keyboard; setupInput's last
     * subscription feeds every value into applyNumberInput.
     */
    val numberInput = LiveDataFactory.create<String>()
    /**
     * Holds the script built by submitBets, which is sent as the numbers of either request.
     */
    val betSummary = LiveDataFactory.create<String>()
    val lastIndex = LiveDataFactory.create<Int>()
    val hasPool = LiveDataFactory.createDefault(false)
    /**
     * Holds the all-in switch state. While it is true, any row starting with "#" opens the custom
     * dialog in updateUiState, and submitBets passes it to the place-bet request.
     */
    val useBalance = LiveDataFactory.createDefault(false)
    val openCustomDialog = LiveDataFactory.create<Unit>()
    val invalidEvent = LiveDataFactory.create<Unit>()
    val clearEvent = LiveDataFactory.create<Unit>()
    val lotteryPools = LiveDataFactory.create<ArrayList<LotteryPool>>()

    /**
     * Feeds keyboardVisible, while isButtonEnabled feeds providerKeyboardVisible; each
     * updateUiState call emits true to at most one of the two.
     */
    val isInputEnabled = LiveDataFactory.createEvent<Boolean>()
    val isButtonEnabled = LiveDataFactory.createEvent<Boolean>()
    val dismissEvent = LiveDataFactory.createEvent<Unit>()
    val placeBetEvent = LiveDataFactory.createEvent<BetTwoData>()
    val resetEvent = LiveDataFactory.createEvent<Unit>()
    // The screen closes on it (BetTwoActivity).
    val finishActivity = LiveDataFactory.createEvent<Unit>()

    /** The screen's input streams (BetTwoActivity). */
    interface Input {
        fun disposeBag(): DisposeBag
        fun onResume(): Observable<Unit>
        fun intentString(): Observable<String>
        fun numberClick(): Observable<Int>
        fun inputText(): Observable<String>
        fun menuClick(): Observable<Unit>
        fun clearIndex(): Observable<Int>
        fun clearButtonClick(): Observable<Unit>
        fun backPress(): Observable<Unit>
        fun resetEvent(): Observable<Unit>
        fun buyButtonClick(): Observable<Unit>
        fun refreshClick(): Observable<Unit>
        fun checkOrderClick(): Observable<Unit>
        fun allInSwitch(): Observable<Boolean>
    }

    /** The screen's states. */
    class Output(
        val keyboardVisible: Observable<Boolean>,
        val providerKeyboardVisible: Observable<Boolean>,
        val allInChecked: Observable<Boolean>,
        val numberRowCount: Observable<Int>,
        val selectedNumberIndex: Observable<Int>,
        val buyButtonEnabled: Observable<Boolean>,
        val clearButtonEnabled: Observable<Boolean>,
        val refreshVisible: Observable<Boolean>,
        val checkOrderVisible: Observable<Boolean>,
        val allInVisible: Observable<Boolean>,
        val allInEnabled: Observable<Boolean>,
    )

    /** The screen's one-off events. */
    class EventOutput(
        val resetSwitchEvent: Observable<Unit>,
        val clearFocusEvent: Observable<Unit>,
        val showErrorMessage: Observable<String>,
        val resetNumberColorEvent: Observable<Unit>,
        val showToastMessage: Observable<String>,
    )

    /**
     * Fills the 50 rows (the first two with their "D" and "#" placeholders) and joins the screen's
     * streams and the two keyboards' signals to the bet logic above.
     */
    fun setupInput(input: Input) {
        val bag = input.disposeBag()
        /**
         * betList starts as an empty list, so the first call builds the rows; a later call keeps
         * the rows already typed.
         */
        if (betList.value.isNullOrEmpty()) resetRows()

        /**
         * Each resume reloads the balance without the loading state and reloads the lottery pools;
         * LotteryPoolHandler kind 1 takes the reply and kind 0 the error.
         */
        input.onResume().subscribe {
            fetchWalletBalance(true)
            subscribeWithCallbacks(
                ApiClient.create(BetApi::class.java, 60L).getLotteryPoolList(),
                LotteryPoolHandler(this, 1),
                LotteryPoolHandler(this, 0)
            )
        }.addTo(bag)
        // A rebuy of a custom order fills the rows with its script, one line a row.
        input.intentString().subscribe { script ->
            script.split("\n").take(betList.value?.size ?: 0).forEachIndexed { index, line ->
                setBetModel(line, index, true)
            }
        }.addTo(bag)
        /**
         * A row tap or a clear-row request selects that row and then empties the selected row.
         * selectIndex may redirect the selection to the first empty row, and rows 0 and 1 get "D"
         * or "#" back.
         */
        Observable.merge(input.numberClick(), input.clearIndex())
            .subscribe { BetTwoEventHandler(this, 3).accept(it) }.addTo(bag)
        // "<one-based row>#<text>": the touched row becomes the selected one.
        input.inputText().subscribe { text ->
            selectIndex(text.substringBefore("#").toInt() - 1)
            // Example: "3#45" selects row 2, and the text after "#" is ignored; updateUiState then
            // shows the keyboard that matches that row's text.
            updateUiState(true)
        }.addTo(bag)
        /**
         * Clear and reset rebuild the rows, drop the selection, turn all-in off and fire the
         * switch-reset and number-color events.
         */
        Observable.merge(input.clearButtonClick(), input.resetEvent()).subscribe {
            resetRows()
            selectIndex(-1)
            useBalance.value = false
            resetEvent.emit(Unit)
            clearEvent.value = Unit
        }.addTo(bag)
        input.backPress().subscribe { hideKeyboards() }.addTo(bag)
        input.buyButtonClick().subscribe { submitBets(false) }.addTo(bag)
        input.checkOrderClick().subscribe { submitBets(true) }.addTo(bag)
        /**
         * Goes through fetchWalletBalance(false), so unlike onResume this path sets the loading
         * state that getOutput uses to disable buy and clear.
         */
        input.refreshClick().subscribe { BetTwoEventHandler(this, 1).accept(Unit) }.addTo(bag)
        input.allInSwitch().subscribe { useBalance.value = it }.addTo(bag)

        // The keyboards post the edited row's whole text, "next" and "collapse" as signals.
        signalManager.events.subscribe { (name, intent) ->
            when (name) {
                "BET_TWO_KEYBOARD", "PROVIDER_KEYBOARD" ->
                    BetTwoEventHandler(this, 2).accept(intent?.getStringExtra("STRING").orEmpty())
                "BET_TWO_KEYBOARD_NEXT", "PROVIDER_KEYBOARD_NEXT" -> BetTwoEventHandler(this, 0).accept(Unit)
                "BET_TWO_KEYBOARD_COLLAPSE", "PROVIDER_KEYBOARD_COLLAPSE" -> hideKeyboards()
            }
        }.addTo(bag)
        /**
         * Keyboard text reaches the rows only through this hop from numberInput to
         * applyNumberInput.
         */
        numberInput.subscribe { applyNumberInput(it) }.addTo(bag)
    }

    /**
     * The number keyboard follows isInputEnabled and the provider keyboard follows
     * isButtonEnabled. Negative selections are dropped, buy and clear are off while loading, and
     * refresh shows once balance text exists.
     */
    fun getOutput() = Output(
        keyboardVisible = isInputEnabled,
        providerKeyboardVisible = isButtonEnabled,
        allInChecked = useBalance,
        numberRowCount = betList.map { it.size },
        selectedNumberIndex = selectedIndex.filter { it >= 0 },
        buyButtonEnabled = pageState.map { it != LoadingState.DISPLAY_LOADING },
        clearButtonEnabled = pageState.map { it != LoadingState.DISPLAY_LOADING },
        refreshVisible = balanceText.map { it.isNotEmpty() },
        checkOrderVisible = lotteryPools.map { it.isNotEmpty() },
        allInVisible = hasPool,
        allInEnabled = hasPool,
    )

    /**
     * The error text is always the same invalid-bet string, whatever fired invalidEvent; the toast
     * resolves the string resource held in message.
     */
    fun getEventOutput() = EventOutput(
        resetSwitchEvent = resetEvent,
        clearFocusEvent = dismissEvent,
        showErrorMessage = invalidEvent.map { getApplication<Application>().getString(R.string.bet_invalid_message) },
        resetNumberColorEvent = clearEvent,
        showToastMessage = message.map { getApplication<Application>().getString(it) },
    )

    /** 50 rows; row 0 holds "D" and row 1 "#". */
    private fun resetRows() {
        val rows = arrayListOf<BetTwoModel?>()
        for (i in 0 until 50) {
            // Ids equal positions: row 0 starts as "D", row 1 as "#", and the rest are empty.
            rows.add(BetTwoModel(i, if (i == 0) "D" else if (i == 1) "#" else ""))
        }
        // Assigning a fresh list also discards any rows that onNext added beyond 50.
        betList.value = rows
    }

    /**
     * Hides both keyboards and clears focus without touching the selection or the rows.
     */
    private fun hideKeyboards() {
        isInputEnabled.emit(false)
        isButtonEnabled.emit(false)
        dismissEvent.emit(Unit)
    }

    /**
     * Advances to next step in betting flow based on current state.
     */
    fun onNext() {
        // Adds an empty row at the end, publishes it as newBetModel and selects it; it is reached
        // only from selections past row 48.
        fun appendNextBet() {
            val list = betList.value
            // The new slot's id is the list size before the add, which is its own index.
            list?.add(BetTwoModel(betList.value?.size, ""))
            if (list != null) {
                // After the add, size - 1 is the new row's index.
                newBetModel.value = BetTwoModel(betList.value?.let { it.size - 1 }, "")
                betList.value = list
                lastIndex.value = betList.value?.let { it.size - 1 } ?: 0
                selectIndex(betList.value?.let { it.size - 1 } ?: 0)
            }
        }

        // A null selection does nothing, not even updateUiState. Rows up to 48, and -1 (which
        // moves to row 0), step forward by one, though selectIndex still refuses a row whose
        // predecessor is empty.
        selectedIndex.value?.run {
            when {
                this <= 48 -> selectIndex(this + 1)
                else -> {
                    // From row 49 on, the choice reads the selected row, the row before it and the
                    // row after it.
                    val current = betList.value?.get(this)?.number
                    val previous = betList.value?.get(this - 1)?.number
                    var nextPosition = this + 1
                    // The row after is clamped to the last row: with 50 rows and row 49 selected,
                    // nextPosition 50 becomes 49, so next is the selected row itself.
                    if (nextPosition >= (betList.value?.let { it.size - 1 } ?: 0)) {
                        nextPosition = betList.value?.let { it.size - 1 } ?: 0
                    }
                    val next = betList.value?.get(nextPosition)?.number
                    val lastPosition = betList.value?.let { it.size - 1 } ?: 0
                    val last = betList.value?.get(lastPosition)?.number

                    when {
                        // If any of the three is empty, the selection simply steps forward by one.
                        current?.isEmpty() == true || previous?.isEmpty() == true || next?.isEmpty() == true -> {
                            selectIndex(this + 1)
                        }

                        // If all three are filled and the selection is not the last row, the
                        // selection jumps to the last row unless that row is empty.
                        this != (betList.value?.let { it.size - 1 } ?: 0) && last?.isEmpty() != true -> {
                            selectIndex(lastPosition)
                        }

                        else -> {
                            // Example: with 50 filled rows and row 49 selected, the list grows to
                            // 51 rows and row 50 is selected.
                            appendNextBet()
                        }
                    }
                }
            }
            // Runs after every move, including appendNextBet, so the keyboard matches the newly
            // selected row.
            updateUiState(true)
        }
    }

    /**
     * Fetches the current wallet balance.
     */
    fun fetchWalletBalance(showAmount: Boolean) {
        // Only the refresh path (false) sets the loading state; on the resume path (true), the
        // success handler resets amountText instead.
        if (!showAmount) {
            pageState.value = LoadingState.DISPLAY_LOADING
        }
        // Errors go through LotteryPoolHandler kind 0, the same handleError path the pool request
        // uses.
        subscribeWithCallbacks(
            walletRepository.fetchWallet(0),
            WalletBalanceHandler(this, showAmount),
            LotteryPoolHandler(this, 0)
        )
    }

    /**
     * Writes the entered number into the selected betting slot.
     *
     * @param number The number to submit
     */
    fun applyNumberInput(number: String) {
        // A null selection changes nothing. Empty text on rows 0 and 1 restores their "D" and "#"
        // placeholders, so clearing never leaves those rows empty. newBetModel changes only for
        // empty text, because isFirstTime is number.isEmpty().
        selectedIndex.value?.let { selectedIndex ->
            when {
                selectedIndex == 0 && number.isEmpty() -> {
                    setBetModel("D", selectedIndex, true)
                }

                selectedIndex == 1 && number.isEmpty() -> {
                    setBetModel("#", selectedIndex, true)
                }

                else -> setBetModel(number, selectedIndex, number.isEmpty())
            }

            // Re-evaluates the keyboard, because a leading "#" typed into a row switches to the
            // provider keyboard or opens the dialog.
            updateUiState(true)
        }
    }

    /**
     * Submits all filled bet positions to server for placement.
     * Validates that more than two positions are filled before submission.
     */
    fun submitBets(checkOrder: Boolean) {
        // Keeps the non-null rows with non-empty text, in order, so gaps between filled rows
        // vanish from the script.
        val newBetList = arrayListOf<BetTwoModel?>().apply {
            betList.value?.forEach { betTwoModel ->
                betTwoModel?.takeIf { !it.number.isNullOrEmpty() }?.let {
                    add(betTwoModel)
                }
            }
        }

        // Format bet summary and count filled positions
        val totalInputs = newBetList.size
        var filledCount = 0
        var summary = ""

        newBetList.forEachIndexed { index, bet ->
            bet?.number?.let { betValue ->
                if (betValue.isNotEmpty()) {
                    filledCount++
                    val isLast = index == totalInputs - 1
                    // Entries are joined by newlines, with none after the last: rows "D", "#",
                    // "12" give "D\n#\n12".
                    summary = if (isLast) {
                        "$summary$betValue"
                    } else {
                        "$summary$betValue\n"
                    }
                }
            }
        }
        betSummary.value = summary

        // Require more than two filled positions
        if (filledCount > 2) {
            // The placeholders "D" and "#" count as filled, so while they stay, one more filled
            // row is enough, as in the example above with a count of 3.
            when {
                checkOrder -> {
                    // Both paths set loading, drop the selection and run updateUiState(false);
                    // with index -1, that hides both keyboards before the request.
                    pageState.value = LoadingState.DISPLAY_LOADING
                    selectIndex(-1)
                    updateUiState(false)
                    // The check-order request carries only the script; CheckOrderHandler kind 0
                    // writes the returned amount into amountText.
                    val param = CheckOrderParam(null)
                    param.setNumbers(betSummary.value)
                    subscribeWithCallbacks(
                        ApiClient.create(BetApi::class.java, 60L).checkOrder(param),
                        CheckOrderHandler(this, 0),
                        SwitchLambda(this, 12)
                    )
                }
                else -> {
                    pageState.value = LoadingState.DISPLAY_LOADING
                    selectIndex(-1)
                    updateUiState(false)
                    // Beyond the script, the place-bet request carries the all-in flag and gets
                    // 180L instead of the 60L passed for the other request.
                    val param = PlaceBetTwoParam(null, null, null)
                    param.setNumbers(betSummary.value)
                    param.applyDefaults()
                    param.setUseBalance(useBalance.value)
                    subscribeWithCallbacks(
                        ApiClient.create(BetApi::class.java, 180L).placeBetTwo(param),
                        BetResponseHandler(1, this, param),
                        UiCallbackLambda(this, 10)
                    )
                }
            }
        } else {
            // With two or fewer filled rows, only the minimum-requirement message is posted; no
            // request is made and the selection stays.
            message.value = R.string.bet_2d_min_requirement
        }
    }

    /**
     * Updates UiState based on current input field and data state
     */
    fun updateUiState(isEnable: Boolean) {
        // A null selection does nothing, and a selected row that is null or has null text returns
        // before any keyboard signal.
        selectedIndex.value?.let { selectedIndex ->
            when {
                selectedIndex > -1 -> {
                    val input = betList.value?.get(selectedIndex)?.number ?: return
                    // A leading "#" marks a provider entry; with all-in on, it opens the custom
                    // dialog and returns at once, leaving both keyboards as they were.
                    if (input.isNotEmpty() && input.substring(0, 1) == "#") {
                        val hasUseBalance = useBalance.value == true
                        if (hasUseBalance) {
                            openCustomDialog.value = Unit
                            return
                        }
                        when {
                            // The second character picks the case: "#G", "#N" or "#L" opens the
                            // dialog, any other such as "#X" raises invalidEvent, and a bare "#"
                            // (row 1's placeholder) only fires clearEvent.
                            input.length > 1 -> {
                                when (input.substring(1, 2)) {
                                    "G" -> openCustomDialog.value = Unit
                                    "N" -> openCustomDialog.value = Unit
                                    "L" -> openCustomDialog.value = Unit
                                    else -> invalidEvent.value = Unit
                                }
                            }

                            else -> clearEvent.value = Unit
                        }
                        // isEnable reaches only the provider keyboard here; the number keyboard is
                        // always hidden.
                        isButtonEnabled.emit(isEnable)
                        isInputEnabled.emit(false)
                    } else {
                        // Any other text, including row 0's "D" and an empty row, shows the number
                        // keyboard when isEnable is true.
                        clearEvent.value = Unit
                        isInputEnabled.emit(isEnable)
                        isButtonEnabled.emit(false)
                    }
                }

                else -> {
                    // Index -1, as set by clearing or submitting, hides both keyboards whatever
                    // isEnable is.
                    isInputEnabled.emit(false)
                    isButtonEnabled.emit(false)
                }
            }
        }
    }

    /**
     * Writes a fresh model with id replace into the list in place, without reassigning betList;
     * replace must be a valid row index. isFirstTime also publishes the model as newBetModel.
     */
    fun setBetModel(model: String, replace: Int, isFirstTime: Boolean) {
        if (isFirstTime) {
            newBetModel.value = BetTwoModel(replace, model)
        }

        betList.value?.set(
            replace,
            BetTwoModel(replace, model)
        )
    }



    /**
     * Selects a bet position for editing.
     */
    fun selectIndex(selectedIndex: Int) {
        val list = betList
        val currentIndex = this.selectedIndex

        // -1 and 0 are always accepted; any other row is accepted only if the row before it has
        // text.
        if (selectedIndex != -1 && selectedIndex != 0) {
            // In the branch that uses it, the previous row is empty, so this is a real index at or
            // before that row.
            val nextEmpty = list.value!!.indexOfFirst { it?.number?.isEmpty() == true }
            val value = list.value?.get(selectedIndex - 1)
            // The previous slot is still empty: jump back to the first empty slot
            if (value?.number?.isEmpty() == true) {
                message.value = R.string.bet_2d_fill_required
                // Example: with rows "D", "#", "12" followed by empty rows, asking for row 5 finds
                // row 4 empty, so row 3, the first empty row, is selected instead.
                currentIndex.value = nextEmpty
            } else {
                currentIndex.value = selectedIndex
            }
        } else {
            currentIndex.value = selectedIndex
        }

        // Publishes the row count together with the index actually chosen, not the one asked for.
        val indexModel = BetTwoSelectedIndexModel(list.value?.size, currentIndex.value)
        selectedIndexModel.value = indexModel
    }

}
