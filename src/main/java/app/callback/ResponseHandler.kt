/*
 * Routes one callback to one of many screens: the constructor fixes a target and a kind number,
 * and each invoke casts the target and the argument to the types that kind expects, then acts on
 * them. Response branches first call the target's handleResponse or handleError. Some of them go
 * on to emit follow-up events only when that call returns true, while plain error branches just
 * hand the ErrorInfo over. The paged branches, kinds 3 and 18, update pageIndex and pageNumber
 * before the list, so isLoading is derived from the new page number. The View-click branches
 * close, dismiss or reload their target instead.
 */
package app.callback

import affiliate.AddAffiliateMemberViewModel
import affiliate.ReferralListViewModel
import affiliate.SignatureViewModel
import affiliate.UserListViewModel
import android.view.View
import app.base.BaseBottomSheetFragment
import app.base.BaseDialogViewModel
import app.base.BaseViewModel
import app.base.LoadingState
import app.bank.BankFormViewModel
import app.bank.BankViewModel
import app.bank.HistoryViewModel
import app.bank.MasterDataViewModel
import app.bank.WalletViewModel
import app.bank.WithdrawalViewModel
import app.bet.BetOneViewModel
import viewmodel.BetThreeViewModel
import app.home.HomeViewModel
import app.home2.ArticleViewModel
import app.home2.MainViewModel
import app.home2.PackageViewModel
import app.register.CurrencyViewModel
import app.register.RegisterViewModel
import app.ui.MessageFragment
import com.evneren.togel4d.module.bet.ui.activity.HowToBetThreeActivity
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonBet2LotteryPool
import com.evneren.togel4d.server.response.JsonHistory
import com.evneren.togel4d.server.response.JsonHome
import com.evneren.togel4d.server.response.JsonMyReferralUser
import com.evneren.togel4d.server.response.RootResponse

/**
 * kind decides both what target must be and what type the invoke argument must be. A kind paired
 * with the wrong target or argument fails at its as cast with ClassCastException. Kinds without a
 * branch of their own, such as 11, 17 and 25, fall to the last branch.
 */
class ResponseHandler(
        private val target: Any?,
        private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except kind 24, which passes on its delegate's result.
     */
    override fun invoke(p1: Any?): Any? {


            when (kind) {
                0 -> {

                    val viewModel = target as PasswordViewModel

                    val res = p1 as RootResponse

                    // The clear-form event fires only when handleResponse, called with
                    // bypassSuspend true, returns true; on false the form event is not sent.
                    if (viewModel.handleResponse(res, bypassSuspend = true)) {
                        viewModel.clearFormEvent.onNext(Unit)
                    }

                    return Unit
                }
                1 -> {

                    val viewModel = target as ProfileViewModel

                    val res = p1 as RootResponse

                    if (viewModel.handleResponse(res, bypassSuspend = true)) {

                        // The UPDATE_PROFILE signal is sent before the retry event, and both
                        // happen only on a true result.
                        viewModel.signalManager.send("UPDATE_PROFILE", null)
                        viewModel.retryEvent.onNext(Unit)
                    }

                    return Unit
                }
                2 -> {

                    val viewModel = target as AddAffiliateMemberViewModel

                    val res = p1 as ErrorInfo

                    // The boolean from handleError is not used here, whereas kinds 5 and 9 branch
                    // on it.
                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                3 -> {

                    val viewModel = target as ReferralListViewModel

                    val res = p1 as JsonMyReferralUser

                    // handleResponse is called without bypassSuspend, so its default applies.
                    if (viewModel.handleResponse(res)) {

                        with(viewModel) {

                            val referrals = res.data?.referralUserList?.userList



                            // updateEmptyState receives the possibly null user list; page counters
                            // and the list are touched only when it returns true.
                            if (updateEmptyState(referrals)) {

                                // lastPage from the response becomes pageIndex; when lastPage is
                                // null, pageIndex keeps its previous value.
                                res.data?.referralUserList?.lastPage?.let { pageIndex.onNext(it.toInt()) }

                                val currentPage = pageNumber.value
                                // A null pageNumber stays null here rather than starting at any
                                // page.
                                currentPage?.let { pageNumber.onNext(it + 1) }

                                // Example: lastPage 5 and pageNumber moving from 2 to 3 gives 5 >=
                                // 3, so true is emitted; at pageNumber 6 it becomes false. A null
                                // on either side counts as 0.
                                isLoading.onNext((pageIndex.value ?: 0) >= (pageNumber.value ?: 0))

                                // updateListState gets the new users together with the filtered,
                                // cache and shown list holders; it is skipped when the user list
                                // is null.
                                res.data?.referralUserList?.userList?.let { userList ->
                                    updateListState(
                                        userList,
                                        referralsFiltered,
                                        referralsCache,
                                        referralList
                                    )
                                }


                            }
                        }

                    }

                    return Unit
                }
                4 -> {

                    val viewModel = target as UserListViewModel

                    val res = p1 as JsonHome

                    if (viewModel.handleResponse(res)) {
                        // A missing data object or creditTransferToggle is emitted as false rather
                        // than skipped.
                        viewModel.loggedInState.onNext(
                            res.data?.creditTransferToggle ?: false
                        )

                    }

                    return Unit
                }
                5 -> {

                    val viewModel = target as SignatureViewModel

                    val res = p1 as ErrorInfo

                    // Field errors are emitted only when handleError returns true and the response
                    // carries an error object; the name errors are handed over before the userId
                    // errors.
                    if (viewModel.handleError(res, bypassSuspend = true)) {
                        res.error?.let { error ->
                            BaseViewModel.emitFirstError(viewModel.validateEvent, error.name)
                            BaseViewModel.emitFirstError(viewModel.validateEvent, error.userId)
                        }

                    }

                    return Unit
                }
                6 -> {

                    val viewModel = target as CurrencyViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                7 -> {

                    val viewModel = target as RegisterViewModel

                    val res = p1 as ErrorInfo



                    // pageState is set for every error in this branch, without calling handleError
                    // first.
                    with(viewModel) {
                        // error code 502 is shown as a missing connection
                        pageState.onNext(
                            when (res.code) {
                                502 -> LoadingState.NO_INTERNET
                                else -> LoadingState.FAIL
                            }
                        )
                        // Message text and message resource id are each emitted only when present,
                        // so one error can fire both; the id is converted with toInt before it is
                        // emitted.
                        res.errorMessage?.let {

                            messageText.onNext(it)
                        }
                        res.errorMessageId?.let {

                            messageResId.onNext(it.toInt())
                        }
                    }

                    return Unit
                }
                8 -> {

                    val activity = target as HowToBetThreeActivity

                    val res = p1 as View

                    // A click finishes the activity.
                    activity.finish()


                    return Unit
                }
                9 -> {

                    val viewModel = target as BetOneViewModel

                    val res = p1 as ErrorInfo

                    // bypassSuspend is false here, unlike every other branch that calls
                    // handleError.
                    if (viewModel.handleError(res, bypassSuspend = false)) {

                        res.error?.let { error ->

                            val errorMessage = StringBuilder()
                            // Only the first entry of each list is taken. Example: productId
                            // ["A"], provider null and general ["B"] give "A\nB".
                            error.productId?.firstOrNull()?.let { errorMessage.append("$it\n") }
                            error.provider?.firstOrNull()?.let { errorMessage.append("$it\n") }
                            error.general?.firstOrNull()?.let { errorMessage.append(it) }
                            // The text is emitted even when all three lists are null or empty, in
                            // which case it is an empty string.
                            viewModel.messageText.onNext(errorMessage.toString())
                        }
                    }

                    return Unit
                }
                10 -> {

                    val viewModel = target as BetThreeViewModel


                    val res = p1 as JsonBet2LotteryPool

                    if (viewModel.handleResponse(res)) {
                        // A missing data object or has3pmPool flag is emitted as false.
                        viewModel.has3pmPoolState.onNext(
                            res.data?.has3pmPool ?: false
                        )

                    }

                    return Unit
                }
                12 -> {

                    val fragment = target as MessageFragment

                    val res = p1 as View
                    // The BO_REFRESH signal goes out before the dialog is dismissed;
                    // dismissAllowingStateLoss dismisses even after the fragment's state has been
                    // saved.
                    fragment.lazySignalManager.value.send("BO_REFRESH", null)
                    fragment.dismissAllowingStateLoss()

                    return Unit
                }
                13 -> {

                    val viewModel = target as HomeViewModel

                    val res = p1 as ErrorInfo

                    // Kinds 13 through 16, 19, 20, 22 and 23 share this shape: the error goes to
                    // handleError with bypassSuspend true and its result is not used.
                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }

                14 -> {

                    val viewModel = target as ArticleViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                15 -> {

                    val viewModel = target as MainViewModel

                    val res = p1 as ErrorInfo

                     viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }

                16 -> {

                    val viewModel = target as PackageViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }



                18 -> {

                    val viewModel = target as HistoryViewModel

                    val res = p1 as JsonHistory

                    if (viewModel.handleResponse(res)) {

                        with(viewModel) {

                            val data = res.data?.history?.data
                            // A first page replaces the list, also when a second load of it (a resume
                            // and a pager's refresh) answers after the first has been shown.
                            val answeredPage = res.data?.history?.currentPage
                            // Only an answered first page sets hasMoreData to true; any other page
                            // leaves it as it was.
                            if (answeredPage == 1) hasMoreData.onNext(true)

                            if (updateEmptyState(data)) {
                                // As in kind 3, a null lastPage leaves pageIndex unchanged.
                                res.data?.history?.lastPage?.let { pageIndex.onNext(it.toInt()) }

                                // The page after the one answered.
                                // As in kind 3, a null pageNumber is left as it is.
                                val currentPageIndex = answeredPage?.plus(1) ?: pageNumber.value?.plus(1)
                                // Example: answeredPage 3 gives 4; when the response has no
                                // currentPage, a pageNumber of 3 also gives 4.
                                if (currentPageIndex != null) {
                                    pageNumber.onNext(currentPageIndex)
                                }

                                // Example: lastPage 3 with answeredPage 1 sets pageNumber to 2,
                                // and 3 >= 2 emits true; with answeredPage 3 it becomes 4, and
                                // false is emitted.
                                isLoading.onNext((pageIndex.value ?: 0) >= (pageNumber.value ?: 0))

                                res.data?.history?.data?.let { historyList ->
                                    updateListState(
                                        historyList,
                                        historyFilteredList,
                                        historyPendingList,
                                        viewModel.historyList
                                    )
                                }

                                //apps flyers
                                val searchOrderType = searchKeyword.value
                                // Tracking runs only when searchKeyword equals "order", after the
                                // list update. Every value passes through toString, so a null
                                // reaches the tracker as the text "null".
                                if (searchOrderType == "order"){
                                    appsFlyerManager.trackOrderHistory(
                                        history = res.data?.history?.data.toString(),
                                        pageNumber = pageNumber.value.toString(),
                                        orderType = searchKeyword.value.toString(),
                                        fromDate = endDate.value.toString(),
                                        toDate = startDate.value.toString()
                                    )
                                }
                            }
                        }
                    }

                    return Unit
                }

                19 -> {

                    val viewModel = target as MasterDataViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                20 -> {

                    val viewModel = target as BankFormViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                21 -> {

                    val viewModel =
                        target as WalletViewModel

                    val res = p1 as RootResponse

                    // refreshEvent fires only when handleResponse returns true.
                    if (viewModel.handleResponse(res, bypassSuspend = true)) {
                        viewModel.refreshEvent.onNext(Unit)
                    }

                    return Unit
                }
                22 -> {

                    val viewModel = target as BankViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                23 -> {

                    val viewModel = target as WithdrawalViewModel

                    val res = p1 as ErrorInfo

                    viewModel.handleError(res, bypassSuspend = true)

                    return Unit
                }
                24 -> {

                    // p1 is ignored and the target is called with no arguments.
                    val lambda = target as () -> Any?

                    return lambda.invoke()
                }
                26 -> {

                    val fragment = target as BaseBottomSheetFragment<*>

                    val res = p1 as View
                    // Once the view is created, the fragment reloads with flag 2; before that,
                    // errorSubject receives a Unit instead.
                    if (fragment.isViewCreated) {

                        fragment.reloadWithFlags(2)
                    } else {
                        fragment.errorSubject.onNext(Unit)
                    }

                    return Unit
                }
                else -> {

                    val fragment = target as BaseDialogViewModel<*>

                    val res = p1 as View
                    // This branch mirrors kind 26 for a BaseDialogViewModel target, but reloads
                    // with flag 1.
                    if (fragment.isViewCreated) {

                        fragment.reloadWithFlags(1)
                    } else {
                        fragment.errorSubject.onNext(Unit)
                    }

                    return Unit
                }

            }

    }


}
