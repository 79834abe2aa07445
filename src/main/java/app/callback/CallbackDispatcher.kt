/*
 * Routes many screens' callbacks through one Function1: the type code picks a branch, which casts
 * target and arg to the types that branch expects and handles that result or error. If a code is
 * paired with the wrong target or argument, the cast throws ClassCastException at call time. Most
 * response branches first call the view model's handleResponse or handleError and only push data
 * into its subjects when that call returns true. Every branch returns Unit, so the result carries
 * no information to the caller.
 */
package app.callback

import io.reactivex.rxjava3.subjects.Subject
import affiliate.AddAffiliateMemberViewModel
import affiliate.SideCommViewModel
import affiliate.ReferralListViewModel
import affiliate.ReferralViewModel
import affiliate.SignatureViewModel
import android.content.Intent
import app.bank.HistoryDetailViewModel
import app.bank.MasterDataViewModel
import app.bank.WithdrawViewModel
import app.bank.WithdrawalViewModel
import app.base.BaseDialogViewModel
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.LoadingState
import app.bet.BetViewModel
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonAllBlog
import com.evneren.togel4d.server.response.JsonCancelBet
import com.evneren.togel4d.server.response.JsonCmsData
import com.evneren.togel4d.server.response.JsonGetAffiliateGroup
import com.evneren.togel4d.server.response.JsonGetPackageInfo
import com.evneren.togel4d.server.response.JsonHistoryMasterData
import com.evneren.togel4d.server.response.JsonLogin
import com.evneren.togel4d.server.response.JsonWalletBalance
import com.evneren.togel4d.server.response.RootResponse
import app.home.RandomHotNumberViewModel
import app.home2.ArticleViewModel
import app.home2.BlogViewModel
import main.InfoViewModel
import app.state.onNext
import app.home2.MainViewModel
import app.home2.PackageViewModel
import app.model.OpenType
import app.register.CurrencyViewModel
import app.register.RegisterViewModel
import app.ui.ProductDialogFragment
import app.util.HtmlUtils

/**
 * target is nullable and untyped so one class can serve unrelated screens; type decides what
 * target must be.
 */
class CallbackDispatcher(private val target: Any?, private val type: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                (target as HomeViewModel).handleError(arg as ErrorInfo, true); return Unit
            }

            // Error path for the side-commission screen: the first error's planName is sent to
            // validateEvent only when handleError returns true, and nothing is sent when error is
            // null.
            1 -> {
                val vm = target as SideCommViewModel
                if (vm.handleError(arg as ErrorInfo, true)) {
                    arg.error?.let { BaseViewModel.emitFirstError(vm.validateEvent, it.planName) }
                }
                return Unit
            }

            2 -> {
                val vm = target as AddAffiliateMemberViewModel
                val res = arg as JsonGetAffiliateGroup
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    // A successful response with null or empty data is still treated as failure:
                    // it shows the generic retry message and fires retryEvent instead of
                    // publishing groups.
                    if (res.data.isNullOrEmpty()) {
                        vm.messageResId.onNext(R.string.error_something_wrong_try_again)
                        vm.retryEvent.onNext(Unit)
                    } else {
                        vm.groups.onNext(res.data)
                    }
                }
                return Unit
            }

            3 -> {
                (target as ReferralListViewModel).handleError(arg as ErrorInfo, true); return Unit
            }

            4 -> {
                (target as ReferralViewModel).handleError(arg as ErrorInfo, true); return Unit
            }

            5 -> {
                val vm = target as SignatureViewModel
                val res = arg as RootResponse
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    // A successful signature broadcasts REFRESH_REFERRAL_LIST so the referral list
                    // reloads; no payload is attached.
                    vm.signalManager.send("REFRESH_REFERRAL_LIST", null)
                }
                return Unit
            }

            6 -> {
                val vm = target as RegisterViewModel
                val res = arg as JsonLogin
                // The user is saved only when the response has data, but registerSuccessEvent
                // fires on any successful response.
                if (vm.handleResponse(res, showMessageSuccess = true)) {
                    res.data?.let { vm.sessionManager.saveUser(it) }
                    vm.registerSuccessEvent.onNext(Unit)
                }
                return Unit
            }

            // The return is unconditional; only the successEvent post depends on handleResponse.
            7 -> {
                val vm = target as CurrencyViewModel
                if (vm.handleResponse(
                    arg as RootResponse,
                    showMessageSuccess = true
                )) vm.successEvent.post(Unit); return Unit
            }

            8 -> {
                val activity = target as BetThreeActivity
                // Flips the toggle between true and false. It requires isToggled to already hold a
                // value, because the !! throws otherwise.
                activity.isToggled.onNext(activity.isToggled.value!!.not())
                return Unit
            }

            // Wallet refresh on the bet screen. The raw balance goes to balanceLeft, is stored on
            // the current user and saved, and then the user's stored balance is formatted with the
            // session currency.
            9 -> {
                val vm = target as BetViewModel
                val res = arg as JsonWalletBalance
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    val balance = res.data?.balance
                    if (balance != null) {
                        vm.balanceLeft.onNext(balance.toDouble())
                    }
                    // The second also is chained on the result of the first, so saveUser runs
                    // after the balance has been written onto the user object.
                    vm.sessionManager.currentUser()?.also { it.balance = res.data?.balance?.toDouble() }
                        .also { vm.sessionManager.saveUser(it) }

                    // The displayed text, the recalculated totals and the WALLET_BALANCE broadcast
                    // are produced only when a user with a balance exists and formatCurrency
                    // returns non-null text.
                    vm.sessionManager.currentUser()?.balance?.let {
                        HtmlUtils.formatCurrency(
                            it, vm.sessionManager.currency()?.currency
                        )?.let { balanceTextDisplay ->
                            vm.balanceText.onNext(balanceTextDisplay)
                            // Totals are recalculated only after balanceText has the new value.
                            vm.updateTotals()

                            vm.signalManager.post("WALLET_BALANCE") {
                                putExtra("STRING", balanceTextDisplay)
                            }
                        }
                    }
                }
                return Unit
            }

            // Fills the outgoing intent from the dialog's current product. If productEvent has no
            // value, both URL and TITLE extras are put as null.
            10 -> {
                val dialog = target as ProductDialogFragment
                val intent = arg as Intent
                intent.putExtra("URL", dialog.productEvent.value?.url)
                intent.putExtra("TITLE", dialog.productEvent.value?.product)
                return Unit
            }

            // The random-hot-number page uses no handleError gate: it always switches to FAIL and
            // shows the error message when there is one.
            11 -> {
                val vm = target as RandomHotNumberViewModel
                vm.pageState.onNext(LoadingState.FAIL)
                (arg as ErrorInfo).errorMessage?.let { vm.messageText.onNext(it) }
                return Unit
            }

            12 -> {
                (target as BlogViewModel).handleError(arg as ErrorInfo, true); return Unit
            }

            13 -> {
                val vm = target as ArticleViewModel
                val res = arg as JsonAllBlog
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    res.data?.articles?.let {
                        // Articles are published only when updateEmptyState returns true for them;
                        // a null article list skips both calls.
                        if (vm.updateEmptyState(it)) {
                            vm.filteredArticles.onNext(res.data?.articles)
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val vm = target as MainViewModel
                val res = arg as JsonWalletBalance
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    vm.sessionManager.currentUser()?.also { it.balance = res.data?.balance?.toDouble() }
                        .also { vm.sessionManager.saveUser(it) }
                    // Unlike the bet branch, the main screen publishes the balance through
                    // HtmlUtils.valueOrDefault with "0.00", so walletBalance gets a value on every
                    // successful response.
                    vm.walletBalance.onNext(vm.sessionManager.run {
                        currentUser()?.balance?.let {
                            HtmlUtils.formatCurrency(
                                it, currency()?.currency
                            )
                        }
                    }.let {
                        HtmlUtils.valueOrDefault(
                            it, "0.00"
                        )
                    })
                }
                return Unit
            }

            15 -> {
                val vm = target as PackageViewModel
                val res = arg as JsonGetPackageInfo
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    // updateEmptyState receives the rank list even when it is null; packageInfo is
                    // published only when it returns true and data is present.
                    if (vm.updateEmptyState(res.data?.rankList)) {
                        res.data?.let { vm.packageInfo.onNext(it) }
                    }
                }
                return Unit
            }

            16 -> {
                (target as InfoViewModel).handleError(arg as ErrorInfo, true); return Unit
            }

            // The CMS response is only checked for failure messages; its data is not read here.
            17 -> {
                val vm = target as WithdrawViewModel
                vm.handleResponse(arg as JsonCmsData, showMessageFailure = true)
                return Unit
            }

            18 -> {
                val vm = target as MasterDataViewModel
                val res = arg as JsonHistoryMasterData
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    res.data?.let { vm.masterDataCoverList.onNext(it) }
                    val state = vm.masterDataState
                    val count = vm.masterDataCount
                    // After the cover list is published, masterDataCount is set from the open
                    // type: WITHDRAW_ORDER gives 1, HISTORY_ORDER gives 2 and USER_TRANSFER_ORDER
                    // gives 4. Any other state leaves the count unchanged.
                    when {
                        state.value == OpenType.WITHDRAW_ORDER -> count.onNext(1)
                        state.value == OpenType.HISTORY_ORDER -> count.onNext(2)
                        state.value == OpenType.USER_TRANSFER_ORDER -> count.onNext(4)
                    }
                }
                return Unit
            }

            19 -> {
                val vm = target as HistoryDetailViewModel
                val res = arg as JsonCancelBet
                // The second argument makes the result depend on voidStatus: a response whose
                // voidStatus is false or null does not broadcast CANCEL_BET or close the screen.
                if (vm.processResponse(res, res.data?.voidStatus == true, true)) {
                    vm.signalManager.send("CANCEL_BET", null)
                    vm.closeEvent.onNext(Unit)
                }
                return Unit
            }

            20 -> {
                val vm = target as WithdrawalViewModel
                val res = arg as JsonWalletBalance
                if (vm.handleResponse(res, showMessageFailure = true)) {
                    val bankName = vm.bankName
                    // isMapped is reset to false before the new balance is stored and shown.
                    vm.isMapped.onNext(false)
                    vm.sessionManager.currentUser()?.also { it.balance = res.data?.balance?.toDouble() }
                        .also { vm.sessionManager.saveUser(it) }

                    val balanceTextDisplay = vm.sessionManager.run {
                        currentUser()?.balance?.let {
                            HtmlUtils.formatCurrency(
                                it, currency()?.currency
                            )
                        }
                    }
                    // Publishes nothing when no user or balance is available, unlike the main
                    // screen which defaults to "0.00".
                    bankName.onNext(balanceTextDisplay)

                    // The broadcast carries the same text as bankName, which may be null.
                    vm.signalManager.post("WALLET_BALANCE") {
                        putExtra("STRING", balanceTextDisplay)
                    }
                }
                return Unit
            }

            // Here target is the subject itself, so this code just re-emits a Unit trigger.
            21 -> {
                (target as Subject<Unit>).onNext(Unit); return Unit
            }

            22 -> {
                // A dismissible dialog closes itself; otherwise spinnerEvent fires and the dialog
                // stays open.
                val vm = target as BaseDialogViewModel<*>
                if (vm.isDismissible) vm.dismissDialog() else vm.spinnerEvent.onNext(Unit)
                return Unit
            }

            else -> {
                // Any code not listed above is treated as a fragment dismissal: a dismissible
                // fragment closes directly, otherwise dismissEvent is emitted.
                val fragment = target as BaseFragment<*>
                if (fragment.isDismissible) fragment.dismissFragment() else fragment.dismissEvent.onNext(
                    Unit
                )
                return Unit
            }
        }
    }
}
