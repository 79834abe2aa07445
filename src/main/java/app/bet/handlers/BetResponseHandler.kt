/*
 * Turns a click or a server response into session, screen and analytics updates, casting receiver,
 * extra and the argument differently in each case. Case 0 emits the amount input text to the
 * activity's amountSubject. The other cases each define a local onSuccess and run it only after
 * the view model accepts the response. Within onSuccess the user in the session is changed first,
 * then any balance text is rebuilt from it, an analytics event is built from the request body, a
 * signal tells other screens to refresh, and a one-shot event is emitted last.
 */
package app.bet.handlers

import android.view.View
import app.bank.WithdrawalViewModel
import app.binding.BetThreeBinding
import app.bet.BetTwoViewModel
import app.util.formatAmount
import app.home2.PackageViewModel
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.server.body.PlaceBetTwoParam
import com.evneren.togel4d.server.body.SubmitWithdrawalParams
import com.evneren.togel4d.server.body.UpdatePackageParam
import com.evneren.togel4d.server.response.JsonBetTwo
import com.evneren.togel4d.server.response.JsonPostPackage
import com.evneren.togel4d.server.response.JsonSubmitWithdrawal

/**
 * Handles the bet three amount click and the responses of placing a bet two,
 * choosing a package and submitting a withdrawal, selected by [caseIndex].
 */
class BetResponseHandler(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : (Any?) -> Unit {
    /**
     * The else branch catches every caseIndex other than 0, 1 and 2, so it must only be built with
     * withdrawal objects; a mismatched caseIndex makes the casts throw.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = receiver as BetThreeActivity
                val binding = extra as BetThreeBinding
                val it = p1 as View
                activity.amountSubject.emit(binding.amountInput.text.toString())
            }
            1 -> {
                val viewModel = receiver as BetTwoViewModel
                val requestBody = extra as PlaceBetTwoParam
                val it = p1 as JsonBetTwo

                // onSuccess is local so it can use this case's response and request body without
                // passing them in.
                fun onSuccess() {
                    viewModel.sessionManager.user?.apply {
                        // A missing data object or balance sets the user's balance to null.
                        balance = it.data?.balance?.toDouble()
                    }
                    // The balance is read back after it is set so the text matches the session;
                    // with no user or balance the let yields null and the field is set to the
                    // string "null".
                    val balance = viewModel.sessionManager.user?.balance
                    viewModel.balanceText.set(
                        balance?.let { amount ->
                            formatAmount(amount, viewModel.sessionManager.currency?.currency, 0, 14)
                        }.toString()
                    )
                    // Each value is turned into a string, so a missing currency, username or
                    // request field is sent as "null".
                    viewModel.appsFlyerManager.trackEvent(
                        AppsFlyerData(
                            "bet2",
                            hashMapOf(
                                "togel4d_currency" to viewModel.appsFlyerManager.sessionManager.currency?.currency.toString(),
                                "togel4d_username" to viewModel.appsFlyerManager.sessionManager.user?.username.toString(),
                                "togel4d_custom_round_data" to requestBody.customRoundData.toString(),
                                "togel4d_bet_type" to requestBody.betType.toString(),
                                "togel4d_is_abs_three_pm" to requestBody.isAbsThreePm.toString()
                            )
                        )
                    )
                    // The signal goes out before placeBetEvent, and the event is emitted only when
                    // the response carries nested data.
                    viewModel.signalManager.sendSignal("BET_TWO_PLACE_BET", null)
                    it.data?.data?.let { data -> viewModel.placeBetEvent.emit(data) }
                }

                if (viewModel.handleResponse(it, true)) {
                    onSuccess()
                }
            }
            2 -> {
                val viewModel = receiver as PackageViewModel
                val requestBody = extra as UpdatePackageParam
                val it = p1 as JsonPostPackage
                // showToastBool is true only when status is exactly true; a null status counts as
                // false.
                val updateSuccess = viewModel.processResponse(
                    it,
                    showToastBool = it.data?.status == true,
                    showToastOption = true
                )

                fun onSuccess() {
                    // apply returns the same user object, or null when there is none, and also
                    // passes that value to updateUser.
                    viewModel.sessionManager.user?.apply {
                        selectPackageFlag = false
                    }.also {
                        viewModel.sessionManager.updateUser(it)
                    }
                    viewModel.appsFlyerManager.trackEvent(
                        AppsFlyerData(
                            "choose_package",
                            hashMapOf(
                                "togel4d_currency" to viewModel.appsFlyerManager.sessionManager.currency?.currency.toString(),
                                "togel4d_username" to viewModel.appsFlyerManager.sessionManager.user?.username.toString(),
                                "togel4d_rank_id" to requestBody.rankId.toString(),
                            )
                        )
                    )
                    // Other screens are told to refresh before this view model's own refreshEvent
                    // fires.
                    viewModel.signalManager.sendSignal("UPDATE_HOME", null)
                    viewModel.refreshEvent.emit(Unit)
                }

                // Nothing is tracked or signalled when processResponse returns false.
                if (updateSuccess) {
                    onSuccess()
                }
            }
            else -> {
                val viewModel = receiver as WithdrawalViewModel
                val requestBody = extra as SubmitWithdrawalParams
                val it = p1 as JsonSubmitWithdrawal

                fun onSuccess() {
                    it.message
                    // The new balance is stored on the user and the same object is passed to
                    // updateUser.
                    viewModel.sessionManager.user?.apply {
                        balance = it.data?.balance?.toDouble()
                    }.also {
                        viewModel.sessionManager.updateUser(it)
                    }
                    val balance = viewModel.sessionManager.user?.balance
                    viewModel.bankName.set(
                        balance?.let { amount ->
                            formatAmount(amount, viewModel.sessionManager.currency?.currency, 0, 14)
                        }.toString()
                    )
                    viewModel.appsFlyerManager.trackEvent(
                        AppsFlyerData(
                            "withdraw",
                            hashMapOf(
                                "togel4d_currency" to viewModel.appsFlyerManager.sessionManager.currency?.currency.toString(),
                                "togel4d_username" to viewModel.appsFlyerManager.sessionManager.user?.username.toString(),
                                "togel4d_bank_id" to requestBody.bankId.toString(),
                                "togel4d_amount" to requestBody.amount.toString(),
                            )
                        )
                    )
                    // UPDATE_PROFILE is sent before onCloseEvent, so the profile refresh is
                    // requested before the close event.
                    viewModel.signalManager.sendSignal("UPDATE_PROFILE", null)
                    viewModel.onCloseEvent.emit(Unit)
                }

                // The whole success path runs only when handleResponse returns true.
                if (viewModel.handleResponse(it, true)) {
                    onSuccess()
                }
            }
        }
    }
}
