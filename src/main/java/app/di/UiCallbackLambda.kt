/*
 * Packs many small UI and view-model callbacks into one function class, where each instance pairs
 * a receiver with a numeric id. invoke casts the receiver, and usually the argument, to the types
 * that id expects, then runs that id's handler. Most branches pass a server response or an
 * ErrorInfo to the receiver's handleResponse or handleError and, when that returns true, push
 * fields into the receiver's event streams. Every branch returns Unit except 22, which returns a
 * string. An id paired with a receiver of another type fails with a ClassCastException at the
 * cast.
 */
package app.di

import android.content.Context
import android.content.Intent
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.module.bet.ui.activity.HowToBetActivity
import com.evneren.togel4d.module.bet.ui.activity.HowToBetTwoActivity
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.GeneralError
import com.evneren.togel4d.server.response.JsonAllBlog
import com.evneren.togel4d.server.response.JsonGetHotRandomNumber
import com.evneren.togel4d.server.response.JsonReferral
import com.evneren.togel4d.server.response.JsonRegister
import com.evneren.togel4d.server.response.RootResponse
import app.callback.HomeViewModel
import affiliate.AddAffiliateMemberViewModel
import affiliate.BonusCommissionViewModel
import affiliate.ReferralViewModel
import app.register.RegisterViewModel
import app.register.RegisterViewModel2
import app.ui.ProductDialogFragment
import app.home.RandomHotNumberViewModel
import app.home2.BlogViewModel
import app.home2.ContactListViewModel
import app.home2.MainViewModel
import app.home2.PackageViewModel
import app.home2.PromotionViewModel
import app.bank.AddBankViewModel
import app.bank.HistoryDetailViewModel
import app.bank.WithdrawViewModel
import app.bank.HomeViewModel as BankHomeViewModel
import app.bet.BetTwoViewModel
import app.bet.BetViewModel
import app.base.LoadingState
import app.base.BaseDialogFragment
import app.base.HomeActivity
import app.base.BaseViewModel.Companion.emitFirstError
import org.koin.core.module.Module

/**
 * Any callbackId not listed in invoke, such as 0 or a negative number, falls to the last branch,
 * which requires a BaseDialogFragment receiver.
 */
class UiCallbackLambda (val receiver: Any, val callbackId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (callbackId) {
        1 -> {
            (receiver as HomeViewModel).apply {
                // onSuccess runs only when handleResponse returns true; nothing else in the
                // response is read here.
                if (handleResponse(value as RootResponse)) {
                    onSuccess()
                }
            }
            Unit
        }
        2 -> {
            (receiver as AddAffiliateMemberViewModel).apply {
                val errorInfo = value as ErrorInfo
                // The four validations receive field errors only when handleError returns true and
                // the error body is present; each gets its field's list through emitFirstError.
                if (handleError(errorInfo, true)) {
                    val error: GeneralError? = errorInfo.error
                    if (error != null) {
                        mobileValidation.emitFirstError(error.mobile)
                        passwordValidation.emitFirstError(error.password)
                        nameValidation.emitFirstError(error.name)
                        affiliateGroupValidation.emitFirstError(error.affiliateGroup)
                    }
                }
            }
            Unit
        }
        3 -> {
            (receiver as BonusCommissionViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        4 -> {
            (receiver as ReferralViewModel).apply {
                // A cast used as a statement throws on a wrong type and lets the following lines
                // treat value as a JsonReferral.
                value as JsonReferral
                if (handleResponse(value)) {
                    value.data?.let { referralCover.emit(it) }
                }
            }
            Unit
        }
        5 -> {
            (receiver as RegisterViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        6 -> {
            (receiver as RegisterViewModel2).apply {
                value as JsonRegister
                // On success the steps run in this order: save the user, cancel and complete the
                // countdown, log the registration event, and emit resetEvent last.
                if (handleResponse(value)) {
                    value.data?.let { sessionManager.saveUser(it) }
                    countDownTimer.currentValue()?.cancel()
                    countDownTimer.onComplete()
                    // toString on a null id or username yields the text "null", so all three
                    // params entries are present even when data is missing; the currency entry
                    // behaves the same.
                    val userId = value.data?.userId.toString()
                    val username = value.data?.username
                    val params = HashMap<String, String>()
                    val currency = appsFlyerManager.sessionManager.getCurrency()
                    params["togel4d_currency"] = currency?.currency.toString()
                    params["togel4d_user_id"] = userId
                    params["togel4d_username"] = username.toString()
                    appsFlyerManager.logEvent(AppsFlyerData("registration_success", params))
                    resetEvent.emit(Unit)
                }
            }
            Unit
        }
        7 -> {
            (receiver as HowToBetActivity).apply {
                finish()
            }
            Unit
        }
        8 -> {
            (receiver as HowToBetTwoActivity).apply {
                finish()
            }
            Unit
        }
        9 -> {
            (receiver as BetViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        10 -> {
            (receiver as BetTwoViewModel).apply {
                value as ErrorInfo
                // This branch passes false to handleError, unlike the others. It joins the first
                // productId, provider and general messages; for example productId ["P1"], no
                // provider and general ["G"] give "P1\nG".
                if (handleError(value, false)) {
                    value.error?.let {
                        val text = buildString {
                            it.productId?.firstOrNull()?.let { append("$it\n") }
                            it.provider?.firstOrNull()?.let { append("$it\n") }
                            it.general?.firstOrNull()?.let { append(it) }
                        }
                        messageText.emit(text)
                    }
                }
            }
            Unit
        }
        11 -> {
            (receiver as ProductDialogFragment).apply {
                // The demoUrl extra is null when productEvent holds no value. The web view is
                // started before the dialog is dismissed.
                val result = Intent(activity, BaseWebViewActivity::class.java).apply {
                    putExtra("URL", productEvent.currentValue()?.demoUrl)
                }
                startActivity(result)
                dismissAllowingStateLoss()
            }
            Unit
        }
        12 -> {
            (receiver as RandomHotNumberViewModel).apply {
                value as JsonGetHotRandomNumber
                when (value.code) {
                    // Code 1000 counts as success: null or empty data gives EMPTY. Otherwise
                    // SUCCESS is emitted first, then the non-null items, so [a, null, b] pushes
                    // [a, b] to hotNumbers.
                    1000 -> {
                        if (value.data.isNullOrEmpty()) {
                            pageState.emit(LoadingState.EMPTY)
                        } else {
                            pageState.emit(LoadingState.SUCCESS)
                            hotNumbers.onNext(ArrayList(value.data.orEmpty().filterNotNull()))
                        }
                    }
                    else -> {
                        // Any other code gives FAIL, plus the server message when one is present.
                        pageState.emit(LoadingState.FAIL)
                        value.message?.let { messageText.emit(it) }
                    }
                }
            }
            Unit
        }
        13 -> {
            (receiver as BlogViewModel).apply {
                value as JsonAllBlog
                if (handleResponse(value)) {
                    value.data?.let { blogs.emit(it) }
                }
            }
            Unit
        }
        14 -> {
            (receiver as ContactListViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        15 -> {
            (receiver as MainViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        16 -> {
            (receiver as PackageViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        17 -> {
            (receiver as PromotionViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        18 -> {
            (receiver as AddBankViewModel).apply {
                value as ErrorInfo
                if (handleError(value, true)) {
                    value.error?.let {
                        nameValidation.emitFirstError(it.bankId)
                        numberValidation.emitFirstError(it.bankAccountNo)
                        holderValidation.emitFirstError(it.bankHolderName)
                    }
                }
            }
            Unit
        }
        19 -> {
            (receiver as WithdrawViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        20 -> {
            (receiver as HistoryDetailViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        21 -> {
            (receiver as BankHomeViewModel).handleError(value as ErrorInfo, true)
            Unit
        }
        // Renders one element of a collection: when the element is the collection itself it
        // returns "(this Collection)" instead of recursing; otherwise it returns value.toString(),
        // which is "null" for null.
        22 -> if (value === (receiver as AbstractCollection<*>)) "(this Collection)" else value.toString()
        23 -> {
            (receiver as HomeActivity).apply {
                // isReady decides between leaving the screen and emitting a navigation event.
                if (isReady) {
                    exitScreen()
                } else {
                    navigationEvents.emit(Unit)
                }
            }
            Unit
        }
        else -> {
            (receiver as BaseDialogFragment).apply {
                // The negative handler runs only if a callback is set, but the fragment is
                // dismissed in either case.
                callback?.onNegativeClick()
                dismissAllowingStateLoss()
            }
            Unit
        }
    }

    companion object {
        /** The offline layout's retry button: the activity's retry signal fires. */
        @JvmStatic
        fun triggerActivityPrimary(activity: app.base.BaseActivity) = activity.retryEvents.onNext(Unit)

        /** The error layout's retry button: the activity's retry signal fires. */
        @JvmStatic
        fun triggerEmptyActivityPrimary(activity: app.base.BaseActivity) = activity.retryEvents.onNext(Unit)
    }
}
