/*
 * Holds the state of a number-bet screen: the master data from the server, the chosen provider,
 * date and pools, the number being typed, its amount fields and the rounds already added. Master
 * data arrives through fetchBetData, after which loadProviders and refreshPools narrow providers
 * and pools to selectedDate. Keypad input flows through appendDigit and backspaceInput into
 * numberInput or the focused amount field, and updateButtonStates then derives the RV/Box/iBox
 * option states and the Box multiplier from the number. calculateTotalAmount prices the current
 * input, buildRoundData captures it as a round, and updateTotals weighs all rounds across the
 * selected pools against the session balance.
 */
package app.bet

import android.app.Application
import android.os.CountDownTimer
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.network.ApiClient
import app.api.BetApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.bet.model.BetOneNumber
import app.common.BetField
import app.state.EventSubject
import app.state.MutableState
import app.repository.BetRepository
import app.repository.WalletRepository
import app.util.HtmlUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.base.DialogMessageModel
import com.evneren.togel4d.base.PoolProviderModel
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.common.model.Num
import com.evneren.togel4d.module.bet.model.BetOneModel
import com.evneren.togel4d.module.bet.model.NumberSetModel
import com.evneren.togel4d.server.body.CustomPlaceBetParam
import com.evneren.togel4d.server.response.AData
import com.evneren.togel4d.server.response.BetOneMasterDataCover
import com.evneren.togel4d.server.response.BetType
import com.evneren.togel4d.server.response.JsonWalletBalance
import com.evneren.togel4d.server.response.Pool
import com.evneren.togel4d.server.response.Provider
import com.evneren.togel4d.server.response.RoundData
import kotlin.math.abs

class BetViewModel(
    application: Application,
    val betRepo: BetRepository,
    val walletRepo: WalletRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    /**
     * Decides where appendDigit writes: NUMBER_SET goes to numberInput, each amount field to its
     * own state, and NONE or null ignores keypad input.
     */
    val focusedField = MutableState<BetField>()
    val numberInput = MutableState("")
    val numberSet = MutableState<NumberSetModel>()
    /**
     * Rounds already added; each round's subTotal is the priced amount that updateTotals sums.
     */
    val roundList = MutableState(arrayListOf<RoundData?>())
    val selectedRoundIndex = MutableState<Int>()
    /**
     * RV, Box and iBox option states; updateButtonStates sets them from the number's length, and
     * calculateTotalAmount reads SELECTED from rvState and boxState.
     */
    val rvState = MutableState(BetOneNumber.DISABLE)
    val boxState = MutableState(BetOneNumber.DISABLE)
    val iboxState = MutableState(BetOneNumber.DISABLE)
    /**
     * The per-option statuses that updateButtonStates restores instead of the defaults while
     * betOneEnabled is true.
     */
    val betOneModel = MutableState(BetOneModel(null, null, null))
    val countDownTimer = MutableState<CountDownTimer>()

    val bigNumber = MutableState("")
    val smallNumber = MutableState("")
    val a1Number = MutableState("")
    val a2Number = MutableState("")
    val a3Number = MutableState("")
    val a4Number = MutableState("")
    val a5Number = MutableState("")
    val a6Number = MutableState("")
    val abcNumber = MutableState("")

    val totalAmount = MutableState<Double>()
    /**
     * Count of distinct orderings of numberInput, written by updateButtonStates and applied to the
     * total only while Box is SELECTED; "112" gives 3.
     */
    val multiplier = MutableState(1)
    val masterData = MutableState<BetOneMasterDataCover>()
    val selectedDate = MutableState<String>()
    val selectedPoolIndex = MutableState<Int>()
    val selectedProvider = MutableState<Provider>()

    val providerList = MutableState<ArrayList<Provider?>>()
    val poolList = MutableState<ArrayList<Pool?>>()
    val selectedPoolCount = MutableState<Int>()
    val numberTypeList = MutableState<ArrayList<Int?>>()
    val selectedProviderIndex = MutableState<Int>()

    /**
     * The digit count the number must reach before options unlock and validateBet accepts it;
     * selectRound overwrites it with the stored number's length.
     */
    val numberLength = MutableState<Int>()
    val balanceLeft = MutableState<Double>()
    val balanceText = MutableState<String>()
    // Whether the pool and number-type pickers take taps; they lock once a pool is chosen and a
    // round added.
    val selectionEnabled = MutableState(true)
    /**
     * Gates clearNumbers and switches updateButtonStates to restore statuses from betOneModel.
     */
    val betOneEnabled = MutableState(false)

    // --- UI event streams ---
    val loadingFlag = EventSubject<Boolean>()
    val betTypeEvent = EventSubject<AData>()
    val resetEvent = EventSubject<Unit>()
    val selectedRoundEvent = EventSubject<Int>()
    val clearEvent = EventSubject<Unit>()
    val bigSpinnerEvent = EventSubject<SpinnerModel>()
    val smallSpinnerEvent = EventSubject<SpinnerModel>()
    val providerSpinnerEvent = EventSubject<SpinnerProviderModel>()
    val placeBetEvent = EventSubject<CustomPlaceBetParam>()
    val betSuccessEvent = EventSubject<Unit>()
    val switchEvent = EventSubject<Boolean>()
    val updateEvent = EventSubject<Unit>()

    // HELPER FUNCTIONS
    fun loadProviders() {
        providerList.value = arrayListOf()
        val v = masterData.value?.providerList ?: arrayListOf()
        for (p in v) {
            if (filterPools(p).size > 0) providerList.value?.add(p)
        }
        providerList.value?.firstOrNull()?.let { selectedProvider.value = it }
        refreshPools()
    }

    /**
     * Returns the input to its empty state: no focus, an empty number, all options disabled and
     * all amounts cleared. updateTotals runs at the end, so the balance figures stay in line with
     * roundList, which this method leaves as it is.
     */
    fun resetBetInput() {
        loadingFlag.value = false
        focusedField.value = BetField.NONE
        numberInput.value = ""
        numberSet.value = NumberSetModel(numberInput.value, numberLength.value)
        rvState.value = BetOneNumber.DISABLE
        boxState.value = BetOneNumber.DISABLE
        iboxState.value = BetOneNumber.DISABLE
        bigNumber.value = ""
        smallNumber.value = ""
        a1Number.value = ""
        a2Number.value = ""
        a3Number.value = ""
        a4Number.value = ""
        a5Number.value = ""
        a6Number.value = ""
        abcNumber.value = ""
        betOneEnabled.value = false
        betOneModel.value = BetOneModel(null, null, null)
        updateTotals()
    }

    /**
     * Locks the pickers only when both conditions hold: at least one pool is selected and
     * roundList is non-empty. Clearing either condition unlocks them again.
     */
    fun updateSelectionEnabled() {
        val chosen = poolList.value?.filter { it?.isSelected == true }
        val hasPool = !chosen.isNullOrEmpty()
        selectionEnabled.value = !(hasPool && roundList.value?.size!! > 0)
    }

    /**
     * Sums the subTotal of every round, with null rounds or amounts counting as 0, then multiplies
     * by the number of selected pools. With rounds of 15 and 30 and 3 pools selected, the total is
     * 135, and a balance of 1000 leaves 865. With no user balance, balanceLeft is 0.0.
     */
    fun updateTotals() {
        val user = sessionManager.user()
        val balance = user?.balance
        var total = 0.0
        roundList.value?.forEach {
            val amt = it?.subTotal
            // Only subTotal is summed; buildRoundData sets it to the round's amount.
            val v = if (it == null || amt == null) 0.0 else amt.toDouble()
            total += v
        }
        val selectedCount = poolList.value?.count { it?.isSelected == true } ?: 0
        // Each round is placed once per selected pool, so zero selected pools give a total of 0.
        total *= selectedCount
        val left = if (balance == null) null else balance - total
        balanceLeft.value = left ?: 0.0
        balanceText.value = left?.let {
            HtmlUtils.formatCurrency(it, sessionManager.currency()?.currency, 0, 14)
        }.toString()
        totalAmount.value = total
    }

    /**
     * Runs the checks in a fixed order, and the first failure sets a message or dialog and returns
     * false. The order is: at least one pool selected; a number of numberLength digits; at least
     * one amount entered; every entered amount at or above the minimum; every amount a multiple of
     * the step; a priced total above 0.
     */
    fun validateBet(): Boolean {
        val noneSelected = poolList.value?.filter { it?.isSelected == true }?.isEmpty() != false
        val emptyNumber = numberInput.value.isNullOrEmpty()

        // A number shorter than numberLength, for example 3 digits when 4 are required, is
        // rejected just like an empty one.
        val invalidNumber = emptyNumber ||
            (numberInput.value?.length ?: 0) < (numberLength.value ?: 0)
        // Priced with the RV and Box factors, so it matches what buildRoundData would store.
        val minBet = calculateTotalAmount() <= 0.0

        if (noneSelected) {
            messageResId.value = R.string.bet_risk_message
            return false
        } else if (invalidNumber) {
            messageResId.value = R.string.bet_invalid_message
            focusedField.value = BetField.NUMBER_SET
            return false
        } else {
            val values = arrayOf(
                bigNumber.value,
                smallNumber.value,
                a1Number.value,
                a2Number.value,
                a3Number.value,
                a4Number.value,
                a5Number.value,
                a6Number.value,
                abcNumber.value,
            )

            // The checks run once at least one amount has been entered
            for (v in values) {
                // The body runs for the first non-empty amount and always returns, so the loop
                // decides on at most one value. With every field empty, control falls through to
                // the final message.
                if (!v.isNullOrEmpty()) {
                    // A missing minimum counts as 0, so any amount passes it.
                    val minLimit = masterData.value?.betLimit?.min?.toDouble() ?: 0.0
                    val pairs = listOf(
                        bigNumber.value to BetField.BIG,
                        smallNumber.value to BetField.SMALL,
                        a1Number.value to BetField.A1,
                        a2Number.value to BetField.A2,
                        a3Number.value to BetField.A3,
                        a4Number.value to BetField.A4,
                        a5Number.value to BetField.A5,
                        a6Number.value to BetField.A6,
                        abcNumber.value to BetField.ABC,
                    )
                    var minViolated = false
                    for ((text, field) in pairs) {
                        if (!text.isNullOrEmpty()) {
                            // Text that does not parse counts as 0 and therefore fails any
                            // positive minimum.
                            val valueNum = text.toDoubleOrNull() ?: 0.0
                            if (valueNum < minLimit) {
                                // The loop does not stop at a failure, so the last failing field
                                // in BIG..ABC order keeps the focus.
                                focusedField.value = field
                                minViolated = true
                            }
                        }
                    }
                    if (minViolated) {
                        dialogMessage.value = DialogMessageModel(
                            R.string.bet_minimum_amount_message,
                            masterData.value?.betLimit?.min?.let {
                                HtmlUtils.formatCurrency(it, sessionManager.currency()?.currency, 0, 14)
                            }.toString(),
                            null,
                        )
                        return false
                    }

                    // A missing step skips the multiple check entirely.
                    val stepVal = masterData.value?.betLimit?.step?.toDouble()
                    if (stepVal != null) {
                        val numbers = listOf(
                            bigNumber.value, smallNumber.value, a1Number.value, a2Number.value,
                            a3Number.value, a4Number.value, a5Number.value, a6Number.value, abcNumber.value
                        )
                        val fieldsByIndex = mapOf(
                            0 to BetField.BIG, 1 to BetField.SMALL, 2 to BetField.A1, 3 to BetField.A2,
                            4 to BetField.A3, 5 to BetField.A4, 6 to BetField.A5, 7 to BetField.A6, 8 to BetField.ABC
                        )
                        for (index in numbers.indices) {
                            // Empty fields parse as 0 and always pass, because 0 % step is 0.
                            val num = numbers[index]?.toDoubleOrNull() ?: 0.0
                            val remainder = num % stepVal
                            // Accepts a remainder within 1e-5 of either 0 or the step. Floating
                            // modulo can land just under the step: 0.3 % 0.1 is about 0.0999999,
                            // which is still accepted. An amount of 1250 with a step of 500 leaves
                            // 250 and is rejected.
                            if (!(abs(remainder) < 1e-5 || abs(remainder - stepVal) < 1e-5)) {
                                focusedField.value = fieldsByIndex[index] ?: throw IllegalArgumentException("Invalid index")
                                val minM = masterData.value?.betLimit?.step?.let {
                                    HtmlUtils.formatCurrency(it, sessionManager.currency()?.currency, 0, 10)
                                        ?.replace(" ", "")
                                }
                                // The dialog shows the step and its double and triple as example
                                // amounts, each with spaces removed; a step of 500 shows 500, 1000
                                // and 1500 in the currency format.
                                val midM = masterData.value?.betLimit?.step?.let {
                                    HtmlUtils.formatCurrency(it * 2, sessionManager.currency()?.currency, 0, 10)
                                        ?.replace(" ", "")
                                }
                                val maxM = masterData.value?.betLimit?.step?.let {
                                    HtmlUtils.formatCurrency(it * 3, sessionManager.currency()?.currency, 0, 10)
                                        ?.replace(" ", "")
                                }
                                dialogMessage.value = DialogMessageModel(
                                    R.string.bet_step_message,
                                    masterData.value?.betLimit?.step.toString(),
                                    "$minM $midM $maxM",
                                )
                                return false
                            }
                        }
                    }

                    return if (minBet) {
                        messageResId.value = R.string.bet_invalid_amount_message
                        false
                    } else {
                        true
                    }
                }
            }
        }
        // Reached only when no amount field holds text.
        messageResId.value = R.string.bet_invalid_amount_message
        focusedField.value = BetField.BIG
        return false
    }

    /**
     * Has no effect unless betOneEnabled is true. Once betOneModel is reset and betOneEnabled is
     * false, updateButtonStates falls back to the default ENABLE states.
     */
    fun clearNumbers() {
        if (betOneEnabled.value == true) {
            listOf(
                bigNumber, smallNumber, a1Number, a2Number, a3Number,
                a4Number, a5Number, a6Number, abcNumber
            ).forEach { it.value = "" }
            betOneEnabled.value = false
            betOneModel.value = BetOneModel(null, null, null)
            updateButtonStates()
        }
    }

    /**
     * Captures the current input as a round. amount and subTotal both receive the already
     * multiplied price. The pool count is applied later, in updateTotals, and is never stored in
     * the round.
     */
    fun buildRoundData(): RoundData = RoundData(
        number = numberInput.value,
        rv = rvState.value == BetOneNumber.SELECTED,
        box = boxState.value == BetOneNumber.SELECTED,
        ibox = iboxState.value == BetOneNumber.SELECTED,
        betType = BetType(
            big = bigNumber.value,
            small = smallNumber.value,
            a = AData(
                a1 = a1Number.value,
                a2 = a2Number.value,
                a3 = a3Number.value,
                a4 = a4Number.value,
                a5 = a5Number.value,
                a6 = a6Number.value,
                abc = abcNumber.value,
            ),
        ),
        amount = Num(calculateTotalAmount()),
        subTotal = Num(calculateTotalAmount()),
    )

    /**
     * Loads round r back into the editor. r must be a valid index into roundList.
     */
    fun selectRound(r: Int) {
        selectedRoundIndex.value = r
        val data = roundList.value?.get(r)
        // Takes the required length from the stored number, so the editor adopts the length of the
        // round's own number.
        data?.number?.let { numberLength.value = it.length }
        data?.number?.let { numberInput.value = it }
        numberSet.value = NumberSetModel(numberInput.value, numberLength.value)
        bigNumber.value = HtmlUtils.defaultText(data?.betType?.big, "")
        smallNumber.value = HtmlUtils.defaultText(data?.betType?.small, "")
        // The A fields are overwritten only when the round has an AData; otherwise they keep their
        // current text.
        data?.betType?.a?.let {
            a1Number.value = HtmlUtils.defaultText(it.a1, "")
            a2Number.value = HtmlUtils.defaultText(it.a2, "")
            a3Number.value = HtmlUtils.defaultText(it.a3, "")
            a4Number.value = HtmlUtils.defaultText(it.a4, "")
            a5Number.value = HtmlUtils.defaultText(it.a5, "")
            a6Number.value = HtmlUtils.defaultText(it.a6, "")
            abcNumber.value = HtmlUtils.defaultText(it.abc, "")
        }
        // Has to run before the lines below. Outside betOneEnabled it resets any SELECTED option
        // to ENABLE, so the round's RV/Box/iBox choices are reapplied afterwards.
        updateButtonStates()
        if (data?.rv == true) {
            rvState.value = BetOneNumber.SELECTED
        }
        if (data?.box == true) {
            boxState.value = BetOneNumber.SELECTED
        }
        if (data?.ibox == true) {
            iboxState.value = BetOneNumber.SELECTED
        }
        updateTotals()
        focusedField.value = BetField.NUMBER_SET
        // resetBetInput sets this back to false.
        loadingFlag.value = true
    }

    // --- data / producers ----------------------------------------------------
    fun fetchBetData(init: Boolean) {
        // The response goes to BetOneDataConsumer along with the init flag, and failures go to
        // handleError with true.
        pageState.value = LoadingState.LOADING
        subscribeWithCallbacks(
            ApiClient.create(BetApi::class.java, 60L).getBetMasterData(),
            BetOneDataConsumer(this, init),
            { handleError(it, true) },
        )
    }

    fun calculateTotalAmount(): Double {
        // Clean up and parse input
        val values = arrayOf(
            bigNumber.value, smallNumber.value, a1Number.value, a2Number.value,
            a3Number.value, a4Number.value, a5Number.value, a6Number.value, abcNumber.value
        ).filterNotNull().mapNotNull { v ->
            v.takeIf { it.isNotEmpty() }
        }.map { it.toDouble() }

        // Sum with RV multiplier if needed
        var total = values.sum() * (if (rvState.value == BetOneNumber.SELECTED) {
            2
        } else {
            1
        })

        // Multiply by the number of unique permutations when Box is selected
        if (boxState.value == BetOneNumber.SELECTED) {
            total *= multiplier.value ?: 1
        }

        return total
    }

    fun fetchBalance() {
        // On success, applyBalance stores the balance; on failure, switchEvent emits true.
        pageState.value = LoadingState.DISPLAY_LOADING
        subscribeWithCallbacks(
            walletRepo.fetchWallet(0),
            ::applyBalance,
            { switchEvent.value = true },
        )
    }

    /**
     * Ignores the key when nothing is focused. For the number, digits are appended until
     * numberLength is reached. For an amount field, the appended text is kept only when
     * computeNextText accepts it; otherwise the field is left unchanged.
     */
    fun appendDigit(value: String) {
        val focus = focusedField.value ?: return
        if (focus == BetField.NONE) return
        val fieldMap = mapOf(
            BetField.BIG to bigNumber,
            BetField.SMALL to smallNumber,
            BetField.A1 to a1Number,
            BetField.A2 to a2Number,
            BetField.A3 to a3Number,
            BetField.A4 to a4Number,
            BetField.A5 to a5Number,
            BetField.A6 to a6Number,
            BetField.ABC to abcNumber,
        )
        if (focusedField.value == BetField.NUMBER_SET) {
            // Stops further digits once the number is full.
            if (numberLength.value == numberInput.value?.length) return
            numberInput.value = "${numberInput.value}$value"
            numberSet.value = NumberSetModel(numberInput.value, numberLength.value)
            updateButtonStates()
        } else {
            val text = fieldMap[focusedField.value] ?: return
            val current = text.value ?: return
            // A missing maximum counts as 0.0, so only sums equal to 0 can pass the limit check.
            val maxVal = masterData.value?.betLimit?.max?.toDouble() ?: 0.0

            fun computeNextText(): String? {
                val sum = "$current$value"
                val startsWithDot = sum.startsWith(".")
                val leadingZero = current == "0" && !value.contains(".")
                val currentHasDot = current.contains(".")
                val valueHasDot = value.contains(".")
                val decimals = sum.split(".").last()
                val ok = when {
                    startsWithDot -> false
                    leadingZero -> false
                    currentHasDot && valueHasDot -> false
                    // A second decimal digit must be 0 or 5
                    currentHasDot && decimals.length > 1 && (value.toInt() % 5 != 0) -> false
                    currentHasDot && decimals.length > 2 -> false
                    sum.toDouble() > maxVal -> false
                    else -> true
                }
                return if (ok) sum else null
            }
            computeNextText()?.let { text.value = it }
        }
    }

    /**
     * Leaves multiplier unchanged while the number is incomplete; every option is disabled in that
     * case. Otherwise, length 2 disables all three options. Length 3 offers RV and Box, lengths 5
     * and 6 offer only RV, and any other length, including 4 or an unset length, offers all three.
     * Under betOneEnabled, the offered options take their statuses from betOneModel.
     */
    fun updateButtonStates() {
        val currentLength = numberInput.value?.length ?: 0
        val expectedLength = numberLength.value ?: 0

        if (currentLength < expectedLength) {
            rvState.value = BetOneNumber.DISABLE
            boxState.value = BetOneNumber.DISABLE
            iboxState.value = BetOneNumber.DISABLE
            return
        }

        // An empty number, which occurs when numberLength is unset, gives 0 orderings.
        multiplier.value = countUniquePermutations(numberInput.value.orEmpty())

        when (numberLength.value) {
            2 -> {
                rvState.value = BetOneNumber.DISABLE
                boxState.value = BetOneNumber.DISABLE
                iboxState.value = BetOneNumber.DISABLE
            }

            3, 5, 6 -> {
                if (numberLength.value == 3) {
                    if (betOneEnabled.value == true) {
                        betOneModel.value?.rvStatus?.let { rvState.value = it }
                        betOneModel.value?.boxStatus?.let { boxState.value = it }
                    } else {
                        rvState.value = BetOneNumber.ENABLE
                        boxState.value = BetOneNumber.ENABLE
                    }
                } else {
                    if (betOneEnabled.value == true) {
                        betOneModel.value?.rvStatus?.let { rvState.value = it }
                    } else {
                        rvState.value = BetOneNumber.ENABLE
                    }
                    boxState.value = BetOneNumber.DISABLE
                }
                iboxState.value = BetOneNumber.DISABLE
            }

            else -> {
                if (betOneEnabled.value == true) {
                    betOneModel.value?.rvStatus?.let { rvState.value = it }
                    betOneModel.value?.boxStatus?.let { boxState.value = it }
                    betOneModel.value?.iBoxStatus?.let { iboxState.value = it }
                } else {
                    rvState.value = BetOneNumber.ENABLE
                    boxState.value = BetOneNumber.ENABLE
                    iboxState.value = BetOneNumber.ENABLE
                }
            }
        }
    }

    fun updateNumberTypes() {
        // Chooses the category whose key equals the selected provider's key. When none matches,
        // the list becomes empty.
        val types = masterData.value?.numberTypeByCategory?.firstOrNull {
            selectedProvider.value?.key == it?.key
        }?.numberType
        val ints = types?.map { it?.toInt() }
        numberTypeList.value = ArrayList(ints ?: arrayListOf())
    }

    // --- Pooling helpers -----------------------------------------------------
    fun filterPools(provider: Provider?): ArrayList<PoolProviderModel> {
        val pools = masterData.value?.poolList ?: arrayListOf()
        val poolSelected = arrayListOf<PoolProviderModel>()
        for (p in pools) {
            val poolDate = p?.drawDate?.let { HtmlUtils.formatDate(it, "yyyy-MM-dd") }
            if (provider?.key == p?.category && selectedDate.value == poolDate) {
                poolSelected.add(PoolProviderModel(p?.imgUrl, p?.drawDate?.toLong(), p?.category))
            }
        }
        return poolSelected
    }

    /**
     * Uses the same date and category filter as filterPools, but with selectedProvider, and
     * numbers the matching pools from 1.
     */
    fun refreshPools() {
        val pools = arrayListOf<Pool?>()
        val storedList = masterData.value?.poolList
        val poolSelected = storedList?.filter {
            val poolDate = it?.drawDate?.let { d -> HtmlUtils.formatDate(d, "yyyy-MM-dd") }
            selectedDate.value == poolDate && selectedProvider.value?.key == it?.category
        }
        pools.addAll(poolSelected ?: arrayListOf())
        pools.forEachIndexed { index, pool ->
            pool?.index = index + 1
            // The flags are written on the Pool objects held in masterData.poolList itself, so
            // switching provider or date clears every earlier pool choice.
            pool?.isSelected = false
        }
        poolList.value = arrayListOf<Pool?>().apply { addAll(pools) }
        // Runs after the list is replaced: with no pool selected, the pickers unlock and the total
        // drops to 0.
        updateSelectionEnabled()
        updateTotals()
    }

    /**
     * Generates all n! arrangements and counts the distinct ones: "123" gives 6, "112" gives 3 and
     * "1123" gives 12. A 6-digit number produces 720 strings before the duplicates are dropped.
     */
    fun countUniquePermutations(input: String): Int {
        val permutations = mutableListOf<String>()
        permute(input.toCharArray(), input.length, permutations)
        val uniquePermutations = permutations.toSet()
        return uniquePermutations.size
    }

    /**
     * Swaps each position into the last slot, recurses on the first n-1 characters and swaps back.
     * The swap back restores the array, so each branch starts from the same order. When n is 0,
     * nothing is added.
     */
    fun permute(str: CharArray, n: Int, permutations: MutableList<String>) {
        if (n == 1) {
            permutations.add(String(str))
            return
        }
        for (i in 0 until n) {
            str[i] = str[n - 1].also { str[n - 1] = str[i] }
            permute(str, n - 1, permutations)
            str[i] = str[n - 1].also { str[n - 1] = str[i] }
        }
    }

    // --- the names the bet-one screen and its handlers use ---
    /** RV, Box and iBox, in the order of the three option tabs. */
    val firstTabState: MutableState<BetOneNumber> get() = rvState
    /**
     * These return the same MutableState instances as the option states, so writes through either
     * name reach the same state.
     */
    val secondTabState: MutableState<BetOneNumber> get() = boxState
    val thirdTabState: MutableState<BetOneNumber> get() = iboxState

    /** The number lengths (2D..6D) that the selected provider offers. */
    val numberValueList: MutableState<ArrayList<Int?>> get() = numberTypeList

    /** The A1-A6/ABC amounts of a round, shown in the result detail sheet. */
    val selectedBetType: EventSubject<AData> get() = betTypeEvent

    val confirmEvent = EventSubject<Unit>()
    val insufficientBalanceEvent = EventSubject<Unit>()
    val poolCheckedEvent = EventSubject<Int>()
    val showHowToBetEvent = EventSubject<Boolean>()
    val backEvent = EventSubject<Unit>()
    val dateSpinnerEvent = EventSubject<SpinnerModel>()
    val showSnackbarEvent = EventSubject<Unit>()

    /**
     * Another name for resetBetInput, with the same effect.
     */
    fun resetInputs() = resetBetInput()

    /** Deletes the last character of [field]'s text; NONE deletes nothing. */
    fun backspaceInput(field: BetField) {
        // Each field is routed to one of three action classes with an index. A6 is handled here:
        // its last character is dropped through onNext, and an empty field stays empty.
        when (field) {
            BetField.NUMBER_SET -> BetInputBackspaceAction(this, 0)()
            BetField.A1 -> BetInputBackspaceAction(this, 1)()
            BetField.A5 -> BetInputBackspaceAction(this, 2)()
            BetField.BIG -> TrimLastCharAction(this, 0)()
            BetField.A2 -> TrimLastCharAction(this, 1)()
            BetField.A4 -> TrimLastCharAction(this, 2)()
            BetField.SMALL -> TrimLastCharHandler(this, 0)()
            BetField.A3 -> TrimLastCharHandler(this, 1)()
            BetField.ABC -> TrimLastCharHandler(this, 2)()
            BetField.A6 -> a6Number.value?.takeIf { it.isNotEmpty() }?.let { a6Number.onNext(it.dropLast(1)) }
            BetField.NONE -> Unit
        }
    }

    /** Stores the refreshed wallet balance in the session and recomputes the balance left. */
    private fun applyBalance(response: JsonWalletBalance) {
        // Stops when handleResponse rejects the response. Otherwise the new balance is saved on
        // the session user, and updateTotals then recomputes the balance left from
        // sessionManager.user().
        if (!handleResponse(response)) return
        sessionManager.userCover()?.let { user ->
            user.balance = response.data?.balance?.toDouble()
            sessionManager.saveUserCover(user)
        }
        updateTotals()
    }

    companion object {
        /**
         * The state of an RV/Box/iBox option after a tap: the tapped one ([selected]) switches
         * between ENABLE and SELECTED, the others fall back from SELECTED to ENABLE, and a
         * disabled option stays disabled.
         */
        fun withSelected(state: BetOneNumber?, selected: Boolean): BetOneNumber = when (state) {
            // Example: with Box SELECTED and RV ENABLE, tapping RV gives RV SELECTED and Box
            // ENABLE, while a DISABLE iBox stays DISABLE.
            null, BetOneNumber.DISABLE -> BetOneNumber.DISABLE
            BetOneNumber.ENABLE -> if (selected) BetOneNumber.SELECTED else BetOneNumber.ENABLE
            BetOneNumber.SELECTED -> BetOneNumber.ENABLE
        }

        /**
         * When condition is true, SELECTED and ENABLE are kept and anything else becomes DISABLE.
         * When condition is false, both SELECTED and ENABLE become ENABLE, which drops a
         * selection, and anything else becomes DISABLE.
         */
        fun enabledState(state: BetOneNumber?, condition: Boolean): BetOneNumber {
            return when {
                condition -> when (state) {
                    BetOneNumber.SELECTED -> BetOneNumber.SELECTED
                    BetOneNumber.ENABLE -> BetOneNumber.ENABLE
                    else -> BetOneNumber.DISABLE
                }

                state == BetOneNumber.SELECTED || state == BetOneNumber.ENABLE -> BetOneNumber.ENABLE
                else -> BetOneNumber.DISABLE
            }
        }
    }
}
