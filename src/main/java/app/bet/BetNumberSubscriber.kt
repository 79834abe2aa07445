/*
 * Routes events from the bet screen into BetViewModel. Each instance is built with a branch
 * number, and accept casts the incoming value to the type that branch expects before applying it
 * to the view model's round list, input fields or selections. Branches that change rounds edit the
 * current list in place, emit it again, and then refresh selection state and totals. Branch 10
 * handles named signals paired with an optional Intent, including removals posted from the
 * confirmation screen. Any branch number without its own case refetches bet data.
 */
package app.bet

import android.content.Intent
import app.common.BetField
import app.model.SpinnerType
import com.evneren.togel4d.base.SpinnerOutputModel
import com.evneren.togel4d.common.model.Num
import com.evneren.togel4d.module.bet.model.BetOneModel
import com.evneren.togel4d.module.bet.model.NumberSetModel
import com.evneren.togel4d.server.response.ReBetCover
import com.evneren.togel4d.server.response.RoundData
import app.functional.IoConsumer
import app.parcel.getParcelableInvariance

/**
 * The branch is fixed for the instance's lifetime, so one instance is needed per kind of event. A
 * value of the wrong type for that branch fails its cast with ClassCastException.
 */
internal class BetNumberSubscriber(
    private val branch: Int,
    private val viewModel: BetViewModel,
) : IoConsumer<Any?> {

    /** Argument-order overload used by the screen, which passes the view model first. */
    constructor(viewModel: BetViewModel, branch: Int) : this(branch, viewModel)

    override fun accept(value: Any?) {
        when (branch) {
            0 -> {
                with(viewModel) {
                    val cover = value as ReBetCover
                    // Rounds are added only when roundList holds a list; otherwise nothing is
                    // emitted and totals are not refreshed. Each round's subtotal sums the
                    // non-null, non-empty amounts among big, small and the a fields, parsed as
                    // doubles. For example, big "10", small "5" and a1 "" give 15.0. A null
                    // betType gives 0.0, and a non-numeric amount throws NumberFormatException.
                    roundList.current()?.let { list ->
                        cover.roundData.let { pcRound ->
                            pcRound?.forEach { data ->
                                list.add(
                                    RoundData(
                                        number = data?.number,
                                        rv = data?.rv,
                                        box = data?.box,
                                        ibox = data?.ibox,
                                        betType = data?.betType,
                                        subTotal = Num(
                                            data?.betType?.let { betT ->
                                                listOf(
                                                    betT.big,
                                                    betT.small,
                                                    betT.a?.a1,
                                                    betT.a?.a2,
                                                    betT.a?.a3,
                                                    betT.a?.a4,
                                                    betT.a?.a5,
                                                    betT.a?.a6,
                                                    betT.a?.abc
                                                ).filterNotNull()
                                                    .filter { amount -> amount.isNotEmpty() }
                                                    .sumOf { amount -> amount.toDouble() }
                                                    .let { sum ->
                                                        if (data.rv == true) sum * 2 else sum
                                                    }.let { sum ->
                                                        if (data.box == true)
                                                            // Doubling for rv is applied first, so with both
                                                            // flags the sum is doubled and then multiplied by
                                                            // countUniquePermutations of the number. A null
                                                            // number is passed as an empty string.
                                                            sum * countUniquePermutations(data.number.orEmpty())
                                                        else sum
                                                    }
                                            } ?: 0.0,
                                        ),
                                    )
                                )
                            }
                        }
                        // The same mutated list instance is emitted again, and selection and
                        // totals are then recomputed from it.
                        roundList.emit(list)
                        updateSelectionEnabled()
                        updateTotals()
                    }
                }
            }

            1 -> with(viewModel) {
                roundList.current()?.let {
                    // The value is the row index, and an index outside the list throws
                    // IndexOutOfBoundsException. Totals below are refreshed even when no list is
                    // held.
                    it.removeAt(value as Int)
                    roundList.emit(it)
                    updateSelectionEnabled()
                }
                updateTotals()
            }

            2 -> viewModel.selectRound(value as Int)

            // Branches 3 to 5 differ only in which field takes focus. Each one enables bet-one
            // input and clears the typed numbers.
            3 -> with(viewModel) {
                focusedField.emit(BetField.ABC)
                betOneEnabled.emit(true)
                clearNumbers()
            }

            4 -> with(viewModel) {
                focusedField.emit(BetField.BIG)
                betOneEnabled.emit(true)
                clearNumbers()
            }

            5 -> with(viewModel) {
                focusedField.emit(BetField.A2)
                betOneEnabled.emit(true)
                clearNumbers()
            }

            6 -> viewModel.appendDigit("0")

            7 -> with(viewModel) {
                // An invalid bet changes nothing, because return@with exits before both the append
                // and the input reset.
                if (!validateBet()) return@with
                roundList.current()?.let {
                    it.add(buildRoundData())
                    roundList.emit(it)
                    updateSelectionEnabled()
                }
                betOneEnabled.emit(false)
                focusedField.emit(BetField.NONE)
                // The input is cleared before numberSet is built, so the model is constructed from
                // numberInput.current() after the empty string has been emitted.
                numberInput.emit("")
                numberSet.emit(NumberSetModel(numberInput.current(), numberLength.current()))
                loadingFlag.emit(true)
                betOneModel.emit(BetOneModel(rvState.current(), boxState.current(), iboxState.current()))
                updateTotals()
            }

            8 -> with(viewModel) {
                val idx = selectedRoundIndex
                if (!validateBet()) return@with
                // Editing replaces the round at the selected index. A missing or negative index
                // skips the replacement, the reset and the -1 emit, because return@with leaves the
                // whole block.
                roundList.current()?.let { rounds ->
                    rounds[idx.current()?.takeIf { it >= 0 } ?: return@with] = buildRoundData()
                    roundList.emit(rounds)
                    updateSelectionEnabled()
                }
                resetBetInput()
                // Emitting -1 ends editing; the guard above treats a negative index as no
                // selection.
                idx.emit(-1)
            }

            9 -> viewModel.appendDigit("3")


            10 -> with(viewModel) {
                val (event, intent) = value as Pair<String, Intent?>
                when (event) {
                    "BET_ONE_PLACE_BET" -> betSuccessEvent.emit(Unit)
                    "BO_REFRESH" -> fetchBalance()
                    "BET_ONE_REMOVE_NUMBER" -> {
                        intent?.let {
                            // This uses the event name and INT extra that RoundRemoveSubscriber
                            // posts after removing a round on the confirmation screen, so both
                            // lists drop the same index. A missing extra falls back to index 0.
                            val index = it.getIntExtra("INT", 0)
                            roundList.current()?.let { rounds ->
                                rounds.removeAt(index)
                                roundList.emit(rounds)
                                updateSelectionEnabled()
                            }
                            updateTotals()
                        }
                    }

                    "BET_ONE_EDIT_NUMBER" -> {
                        intent?.let {
                            selectRound(it.getIntExtra("INT", 0))
                        }
                    }

                    "SPINNER_SELECTION" -> {
                        val model: SpinnerOutputModel? =
                            intent?.getParcelableInvariance("OBJECT")
                        // A null model or an unhandled spinner type falls to else and does
                        // nothing, so inside the matched cases the model is non-null, which the !!
                        // relies on.
                        when (model?.type) {
                            SpinnerType.BET_ONE_DATE -> {
                                selectedPoolIndex.emit(model!!.index)

                                // The date is emitted only when the master data has an entry at
                                // that index, but providers are reloaded either way.
                                masterData.current()?.dateList?.get(model.index)?.let {
                                    selectedDate.emit(it)
                                }

                                loadProviders()
                            }

                            SpinnerType.PROVIDER -> {
                                // A null provider entry skips the selection, but pools and then
                                // number types are still refreshed.
                                providerList.current()?.let { models ->
                                    models[model!!.index]?.let {
                                        selectedProvider.emit(it)
                                    }
                                }
                                refreshPools()
                                updateNumberTypes()
                            }

                            else -> Unit
                        }
                    }
                }
            }

            else -> viewModel.fetchBetData(false)
        }
    }
}
