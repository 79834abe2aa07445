/*
 * Routes one invoke call to a fixed callback chosen by caseId. Each numbered case casts target to
 * one concrete view model, activity, fragment, list or application, and casts event to the
 * matching response, error or value type. Any other id closes a BaseDialogFragment. Network
 * responses pass through BaseViewModel.checkResponse before their data is pushed into the view
 * model's subjects, and error cases go through handleError. Back-press cases either close the host
 * or emit backEvent, depending on closeOnBack.
 */
package app.callback

import app.affiliate.AffiliateViewModel
import affiliate.BonusCommissionViewModel
import affiliate.SideCommViewModel
import app.bank.AddBankViewModel
import app.bank.HistoryViewModel
import app.bank.HomeResultHandler
import app.bank.HomeViewModel
import app.bank.HistoryDetailViewModel
import app.bank.WalletViewModel
import app.base.AppModules
import app.base.BaseActivity
import app.base.BaseBottomSheetFragment
import app.base.BaseDialogFragment
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.RequestStatus
import app.state.onNext
import app.bet.BetTwoViewModel
import app.bet.BetViewModel
import app.home2.ContactListViewModel
import app.home2.MainViewModel
import app.home2.PromotionViewModel
import app.json.JsonConverter
import navigation.HomeTab
import affiliate.AddAffiliateMemberViewModel
import app.register.RegisterViewModel
import app.register.RegisterViewModel2
import app.result.ui.ResultDetailFragment
import app.ui.ProductDialogFragment
import app.ui.WebDialogFragment
import app.util.createValidateModel
import app.util.formatAmount
import app.util.openActivity
import com.evneren.togel4d.base.BaseApplication
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.server.body.SideCommPlan
import com.evneren.togel4d.server.response.ContactUs
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonAddBank
import com.evneren.togel4d.server.response.JsonAddCommPlanMasterData
import com.evneren.togel4d.server.response.JsonBonusCommission
import com.evneren.togel4d.server.response.JsonCmsData
import com.evneren.togel4d.server.response.JsonPromotion
import com.evneren.togel4d.server.response.JsonReBet
import com.evneren.togel4d.server.response.JsonRegister
import com.evneren.togel4d.server.response.JsonWalletBalance
import com.evneren.togel4d.server.response.RootResponse
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import kotlin.Unit

// Response, error and click callbacks; caseId selects which one runs on target.
class SwitchLambda(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit, so only the side effects matter. The casts come first in each
     * branch, so a wrong pairing of caseId, target and event throws ClassCastException before any
     * state is changed.
     */
    override fun invoke(event: Any?): Any? {
        when (caseId) {
            0 -> {
                val viewModel = target as PasswordViewModel
                val info = event as ErrorInfo
                // handleError runs once, and field errors are shown only when it returns true.
                if (viewModel.handleError(info, true)) {
                    val currentPassword = info.error?.currentPassword
                    if (!currentPassword.isNullOrEmpty()) {
                        // The first message in the server's list becomes the field error. A null
                        // or empty list skips the emit and leaves the previous error state as it
                        // was.
                        viewModel.currentPasswordError.onNext(createValidateModel(false, info.error?.currentPassword?.firstOrNull(), null, 4))
                    }
                    val confirmPassword = info.error?.confirmPassword
                    if (!confirmPassword.isNullOrEmpty()) {
                        viewModel.confirmPasswordError.onNext(createValidateModel(false, info.error?.confirmPassword?.firstOrNull(), null, 4))
                    }
                }
                return Unit
            }
            1 -> {
                val viewModel = target as ProfileViewModel
                val info = event as ErrorInfo
                // Only the dob field error is forwarded, through emitFirstError, and only when
                // handleError returns true and the response carries an error object.
                if (viewModel.handleError(info, true)) {
                    val error = info.error
                    if (error != null) {
                        BaseViewModel.emitFirstError(viewModel.dobError, error.dob)
                    }
                }
                return Unit
            }
            2 -> {
                val viewModel = target as SideCommViewModel
                val data = event as JsonAddCommPlanMasterData
                // Nothing below runs unless checkResponse accepts the response, so a rejected
                // response leaves every subject unchanged.
                if (BaseViewModel.checkResponse(viewModel, data, 3)) {
                    data.data?.let { viewModel.masterData.onNext(it) }
                    data.data?.conditionData?.let { viewModel.conditionData.onNext(it) }
                    val rates = data.data?.data
                    if (rates != null) {
                        // Each non-null rate gets a SideCommPlan built from its value and its
                        // defaultComm as a Double, before the list is published. Subscribers to
                        // sideCommRateList therefore receive rates that already carry a plan. Null
                        // entries stay in the list without one.
                        for (rate in rates) {
                            if (rate != null) {
                                rate.sideCommPlan = SideCommPlan(rate.value, rate.defaultComm?.toDouble())
                            }
                        }
                    }
                    // Selection resets to position 0 before the new list is emitted. validateForm
                    // runs only after master data, conditions and rates have all been pushed.
                    viewModel.selectedPosition.onNext(0)
                    if (rates != null) {
                        viewModel.sideCommRateList.onNext(rates)
                    }
                    viewModel.validateForm()
                }
                return Unit
            }
            3 -> {
                val viewModel = target as AddAffiliateMemberViewModel
                val response = event as RootResponse
                if (BaseViewModel.checkResponse(viewModel, response, 1)) {
                    // The referral-refresh signal is sent before successEvent fires, so it goes
                    // out even if the success handler leaves the screen.
                    viewModel.signalManager.send("REFRESH_REFERRAL_LIST", null)
                    viewModel.successEvent.onNext(Unit)
                }
                return Unit
            }
            4 -> {
                val viewModel = target as BonusCommissionViewModel
                val commission = event as JsonBonusCommission
                if (BaseViewModel.checkResponse(viewModel, commission, 3)) {
                    // updateEmptyState's answer for the record list gates every paging update
                    // below; when it returns false, the page counters and the list are left
                    // untouched.
                    val isValid = viewModel.updateEmptyState(commission.data?.commissionRecords?.bonusCommissionList)
                    val lastPage = viewModel.lastPage
                    val currentPage = viewModel.currentPage
                    if (isValid) {
                        commission.data?.commissionRecords?.lastPage?.let { lastPage.onNext(it.toInt()) }
                        // Worked example: server lastPage 5 and currentPage 2 become currentPage
                        // 3, and hasNextPage is 5 >= 3, which is true. With lastPage 3 and
                        // currentPage 3, currentPage becomes 4 and hasNextPage is false. A null
                        // currentPage is not incremented and counts as 0 in the comparison.
                        currentPage.value?.let { currentPage.onNext(it + 1) }
                        viewModel.hasNextPage.onNext((lastPage.value ?: 0) >= (currentPage.value ?: 0))
                        commission.data?.commissionRecords?.bonusCommissionList?.let {
                            // updateList is handed the new records together with the list, no-data
                            // and loading subjects of this view model.
                            viewModel.updateList(it, viewModel.commissionList, viewModel.noDataVisible, viewModel.loadingState)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val viewModel = target as AffiliateViewModel
                val info = event as ErrorInfo
                // The Boolean from handleError is ignored, so no field errors are mapped here.
                // Cases 7, 11, 12, 20 and 22 follow the same pattern.
                viewModel.handleError(info, true)
                return Unit
            }
            6 -> {
                val viewModel = target as AddAffiliateMemberViewModel
                val response = event as RootResponse
                // SUCCESS is emitted before the response check, so requestStatus changes whether
                // or not checkResponse accepts the response.
                viewModel.requestStatus.onNext(RequestStatus.SUCCESS)
                if (BaseViewModel.checkResponse(viewModel, response, 1)) {
                    // The session is cleared before successEvent fires.
                    viewModel.sessionManager.clear()
                    viewModel.successEvent.onNext(Unit)
                }
                return Unit
            }
            7 -> {
                val viewModel = target as RegisterViewModel
                val info = event as ErrorInfo
                viewModel.handleError(info, true)
                return Unit
            }
            8 -> {
                val viewModel = target as RegisterViewModel2
                val register = event as JsonRegister
                if (BaseViewModel.checkResponse(viewModel, register, 3)) {
                    // The user cover is stored only when data is present. The user id is passed to
                    // setUserId, and then registerSuccessEvent fires, on every accepted response.
                    register.data?.let { viewModel.sessionManager.setUserCover(it) }
                    viewModel.appsFlyerManager.setUserId(register.data?.userId.toString())
                    viewModel.registerSuccessEvent.onNext(Unit)
                }
                return Unit
            }
            9 -> {
                val activity = target as BetTwoActivity
                val isExpanded = activity.isExpanded
                // Flips the current value; the !! requires isExpanded to already hold a value,
                // otherwise a NullPointerException is thrown.
                isExpanded.onNext(!isExpanded.value!!)
                return Unit
            }
            10 -> {
                val fragment = target as ResultDetailFragment
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's
                // instance state has been saved.
                fragment.dismissAllowingStateLoss()
                return Unit
            }
            11 -> {
                val viewModel = target as BetViewModel
                val info = event as ErrorInfo
                viewModel.handleError(info, true)
                return Unit
            }
            12 -> {
                val viewModel = target as BetTwoViewModel
                val info = event as ErrorInfo
                viewModel.handleError(info, true)
                return Unit
            }
            13 -> {
                val fragment = target as ProductDialogFragment
                // The web activity is launched with an IntentLambda of case 10 bound to this
                // fragment, and only afterwards is the dialog dismissed.
                openActivity(fragment, BaseWebViewActivity::class, IntentLambda(fragment, 10))
                fragment.dismissAllowingStateLoss()
                return Unit
            }
            14 -> {
                val fragment = target as WebDialogFragment
                // Unlike cases 10, 13 and the default branch, this uses plain dismiss rather than
                // dismissAllowingStateLoss.
                fragment.dismiss()
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<String>
                val text = event as String
                list.add(text)
                return Unit
            }
            16 -> {
                val viewModel = target as ContactListViewModel
                val data = event as JsonCmsData
                val success = BaseViewModel.checkResponse(viewModel, data, 3)
                val sessionManager = viewModel.sessionManager
                if (success) {
                    // The CMS payload is serialized with Gson and saved with the "CMS" key before
                    // getCmsData is consulted for liveChatUrl.
                    sessionManager.prefs.save(JsonConverter.getGson().toJson(data.data), "CMS")
                    val list = ArrayList<ContactUs>()
                    val liveChatUrl = sessionManager.getCmsData()?.liveChatUrl ?: ArrayList()
                    // Only entries that are non-null and whose isActive is exactly true are kept,
                    // so a null isActive counts as inactive. A missing liveChatUrl list yields an
                    // empty contacts emission.
                    for (contact in liveChatUrl) {
                        if (contact != null && contact.isActive == true) {
                            list.add(contact)
                        }
                    }
                    viewModel.contacts.onNext(list)
                }
                return Unit
            }
            17 -> {
                val viewModel = target as MainViewModel
                val data = event as JsonCmsData
                val success = BaseViewModel.checkResponse(viewModel, data, 3)
                val sessionManager = viewModel.sessionManager
                if (success) {
                    // Unlike case 16, the CMS payload is saved only when data is non-null.
                    data.data?.let { sessionManager.prefs.save(JsonConverter.getGson().toJson(it), "CMS") }
                    val selectedTab = viewModel.pageState2
                    val accessToken = sessionManager.getUserCover()?.accessToken
                    // The balance load and the package-selection event happen only for a user with
                    // a non-empty access token. selectPackageEvent also needs selectPackageFlag to
                    // be exactly true.
                    if (!accessToken.isNullOrEmpty()) {
                        viewModel.loadBalance()
                        if (sessionManager.getUserCover()?.selectPackageFlag == true) {
                            viewModel.selectPackageEvent.onNext(Unit)
                        }
                    }
                    // HOME is always emitted first. JOIN_NOW then replaces it only when
                    // loadingFlag holds false, not null, and an affiliate link is present, so
                    // subscribers can see both values in turn.
                    selectedTab.onNext(HomeTab.HOME)
                    if (viewModel.loadingFlag.value == false && viewModel.branchManager.affiliateLink.value != null) {
                        selectedTab.onNext(HomeTab.JOIN_NOW)
                    }
                    // updateMenus runs after the tab has been chosen.
                    viewModel.updateMenus()
                }
                return Unit
            }
            18 -> {
                val viewModel = target as PromotionViewModel
                val promotion = event as JsonPromotion
                if (BaseViewModel.checkResponse(viewModel, promotion, 3)) {
                    val promotions = promotion.data?.data
                    // Promotions are published only when the list is non-null and updateEmptyState
                    // returns true for it.
                    if (promotions != null && viewModel.updateEmptyState(promotions)) {
                        promotion.data?.data?.let { viewModel.promotions.onNext(it) }
                    }
                }
                return Unit
            }
            19 -> {
                val viewModel = target as AddBankViewModel
                val bank = event as JsonAddBank
                if (BaseViewModel.checkResponse(viewModel, bank, 1)) {
                    // ADD_BANK is broadcast before successEvent fires.
                    viewModel.eventManager.send("ADD_BANK", null)
                    viewModel.successEvent.onNext(Unit)
                }
                return Unit
            }
            20 -> {
                val viewModel = target as HistoryViewModel
                val info = event as ErrorInfo
                viewModel.handleError(info, true)
                return Unit
            }
            21 -> {
                val viewModel = target as HistoryDetailViewModel
                val bet = event as JsonReBet
                if (BaseViewModel.checkResponse(viewModel, bet, 3)) {
                    // Only a non-null rebet payload triggers reBetEvent.
                    bet.data?.let { viewModel.reBetEvent.onNext(it) }
                }
                return Unit
            }
            22 -> {
                val viewModel = target as WalletViewModel
                val info = event as ErrorInfo
                viewModel.handleError(info, true)
                return Unit
            }
            23 -> {
                val viewModel = target as HomeViewModel
                val balance = event as JsonWalletBalance
                if (BaseViewModel.checkResponse(viewModel, balance, 3)) {
                    val sessionManager = viewModel.sessionManager
                    val balanceText = viewModel.balanceText
                    val hideBalance = viewModel.hideBalance
                    val user = sessionManager.getUserCover()
                    if (user != null) {
                        // The response balance is converted to Double and written into the stored
                        // user, which is then saved back. A null balance in the response
                        // overwrites the stored balance with null.
                        user.balance = balance.data?.balance?.toDouble()
                    }
                    sessionManager.setUserCover(user)
                    // isBalanceHidden mirrors hideBalance, and a null value counts as not hidden.
                    viewModel.isBalanceHidden.onNext(hideBalance.value == true)
                    if (hideBalance.value == true) {
                        // When hidden, the text is the currency code followed by " *****"; for
                        // example, currency IDR gives "IDR *****".
                        balanceText.onNext(sessionManager.getCurrency()?.currency + " *****")
                    } else {
                        var balanceValue: Any? = null
                        // The balance is read back from the just-saved user and formatted with the
                        // session currency by formatAmount.
                        val userBalance = sessionManager.getUserCover()?.balance
                        if (userBalance != null) {
                            balanceValue = formatAmount(userBalance, sessionManager.getCurrency()?.currency, 0, 14)
                        }
                        balanceText.onNext(balanceValue.toString())
                    }
                    // WALLET_BALANCE is broadcast with a HomeResultHandler of case 0 for this view
                    // model, after the balance text has been updated.
                    viewModel.eventManager.send("WALLET_BALANCE", HomeResultHandler(viewModel, 0))
                }
                return Unit
            }
            24 -> {
                val activity = target as BaseActivity
                // closeOnBack decides between closing the activity through BaseActivity.close and
                // emitting backEvent so that subscribers handle the back action.
                if (activity.closeOnBack) {
                    BaseActivity.close(activity, 2)
                } else {
                    activity.backEvent.onNext(Unit)
                }
                return Unit
            }
            25 -> {
                val application = target as BaseApplication
                val koinApplication = event as KoinApplication
                // The Android context is bound before the modules are loaded, following Koin's
                // setup order. All four modules are then registered in a single call.
                koinApplication.androidContext(application)
                koinApplication.modules(listOf(AppModules.networkModule, AppModules.repositoryModule, AppModules.viewModelModule, AppModules.managerModule))
                return Unit
            }
            26 -> {
                val fragment = target as BaseBottomSheetFragment<*>
                // Same closeOnBack choice as case 24, applied to bottom sheets.
                if (fragment.closeOnBack) {
                    BaseBottomSheetFragment.close(fragment, 1)
                } else {
                    fragment.backEvent.onNext(Unit)
                }
                return Unit
            }
            27 -> {
                val fragment = target as BaseFragment<*>
                // Same closeOnBack choice as case 24, applied to fragments.
                if (fragment.closeOnBack) {
                    BaseFragment.close(fragment, 1)
                } else {
                    fragment.backEvent.onNext(Unit)
                }
                return Unit
            }
            else -> {
                // Any caseId without its own branch lands here. The dialog's callback, if set,
                // gets onClose before the dialog is dismissed with state loss allowed.
                val fragment = target as BaseDialogFragment
                fragment.callback?.onClose()
                fragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
