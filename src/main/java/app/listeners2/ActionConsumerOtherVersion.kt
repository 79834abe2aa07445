/*
 * Runs one of eight actions each time its Rx stream emits, chosen by the kind fixed at
 * construction. Kinds 3 and 16 open a dialog or a bottom sheet. Kinds 7 and 25 start network
 * requests whose outcomes go to numbered consumers on the same view model. Kind 8 refreshes
 * content, and kinds 17, 21 and 22 update or dismiss views. Only kind 17 reads the emitted item,
 * and any kind outside these eight does nothing.
 */
package app.listeners2

// Not built (listed in build/not-built.txt): the ActionConsumer kinds that R8 merged in from another
// version of the app and that nothing in this app constructs (3, 7, 8, 16, 17, 21, 22, 25). Their
// targets (confirmation fragment, content and home view models of the mainui/mainviewmodel
// packages, the withdrawal bottom sheet, the transfer view model and its validators) are not part
// of this app; ActionConsumer keeps the kinds this app uses.

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.body.TransferUserWalletParams
import app.network.ApiClient
import app.util.isAllValid

import api.MainApiService
import api.WalletApiService
import base.LoadingType
import callbacks.DialogActionCallback
import consumers.FailureConsumer
import consumers.ResultConsumer
import consumers.SuccessConsumer
import databinding.ActivityWithdrawBinding
import databinding.FragmentWalletBinding
import extensions.show
import extensions.showCommonDialog
import mainui.ConfirmationFragment
import mainviewmodel.ContentViewModel
import mainviewmodel.HomeViewModel
import walletui.WithdrawalBottomSheet
import walletviewmodel.AmountErrorConsumer
import walletviewmodel.AmountValidator
import walletviewmodel.PhoneNoErrorConsumer
import walletviewmodel.PhoneNoValidator
import walletviewmodel.TransferViewModel

/**
 * _target is typed Any and cast separately in each kind. A target paired with the wrong kind fails
 * only when the first item arrives.
 */
class ActionConsumerOtherVersion(val _target: Any, val _kind: Int) : Consumer<Any> {

    override fun accept(it: Any) {
        when (_kind) {
            3 -> {
                val fragment = (this._target as ConfirmationFragment)
                // The four strings fill the dialog model in order, followed by null and false. The
                // user's choice goes to DialogActionCallback with kind 3.
                showCommonDialog(fragment.childFragmentManager, CommonDialogModel(fragment.getString(2131820752), fragment.getString(2131820691), fragment.getString(2131821072), fragment.getString(2131820613), null, false), DialogActionCallback(fragment, 3))
            }
            7 -> {
                val fragment = (this._target as HomeViewModel)
                // LoadingType.LOADING is passed to the loading field before the request starts.
                // The response goes to SuccessConsumer kind 15 and the result to ResultConsumer
                // kind 16.
                fragment.loading.c(LoadingType.LOADING)
                fragment.request(ApiClient.createService(MainApiService::class.java, 60L).loadData(), SuccessConsumer(fragment, 15), ResultConsumer(fragment, 16))
            }
            8 -> {
                val fragment = (this._target as ContentViewModel)
                fragment.refreshContent()
            }
            16 -> {
                val activity = (this._target as WithdrawActivity)
                val masterData = activity.withdrawalMasterData.l()
                // The withdrawal master data is placed in the sheet's arguments under "OBJECT"
                // before the sheet is shown.
                val withdrawalBottomSheet = WithdrawalBottomSheet().apply {
                    arguments = android.os.Bundle().apply {
                        putParcelable("OBJECT", masterData)
                    }
                }
                withdrawalBottomSheet.show(activity.supportFragmentManager)
            }
            17 -> {
                val binding = (this._target as ActivityWithdrawBinding)
                // The emitted item must be a String, and it replaces the wallet amount text
                // unchanged.
                val walletAmount = it as kotlin.String
                binding.walletAmountTextView.text = walletAmount
            }
            21 -> {
                val fragment = (this._target as WithdrawalBottomSheet)
                // dismissAllowingStateLoss still works after the host has saved its state, where a
                // plain dismiss would throw.
                fragment.dismissAllowingStateLoss()
            }
            22 -> {
                val binding = (this._target as FragmentWalletBinding)
                // This branch only makes the content visible and never hides it.
                binding.contentLayout.contentView.visibility = android.view.View.VISIBLE
            }
            25 -> {
                val fragment = (this._target as TransferViewModel)
                val userName = fragment.username
                val amount = fragment.amount
                val phoneNo = fragment.phoneNo

                // The phone number is only validated when no username is given
                if (userName.l().isNullOrEmpty()) {
                    val validPhoneNo = phoneNo.f(PhoneNoValidator.INSTANCE)
                    fragment.observe(validPhoneNo, PhoneNoErrorConsumer(fragment, 1))
                }

                // The amount is validated whether the recipient is a username or a phone number.
                val validAmount = amount.f(AmountValidator.INSTANCE)
                fragment.observe(validAmount, AmountErrorConsumer(fragment, 1))

                // The transfer request is made only when isAllValid accepts the recipient and
                // amount validations together. Otherwise nothing is sent.
                val isPopulated = isAllValid(listOf(fragment.recipientValidation, fragment.amountValidation))

                if (isPopulated) {
                    val params = TransferUserWalletParams(null, null, null)
                    // Only one recipient field is filled. A non-empty username takes priority, and
                    // the phone number stays null.
                    if (userName.l().isNullOrEmpty().not()) {
                        params.username = userName.l()
                    } else {
                        val mobileCode = fragment.currency.l()?.mobileCode
                        // With no currency or no mobile code, orEmpty() leaves just the entered
                        // number. For example, code "+9" and number "123" give "+9123".
                        val fullPhoneNo = mobileCode.orEmpty() + phoneNo.l()
                        params.phoneNo = fullPhoneNo
                    }
                    params.amount = amount.l()
                    // DISPLAY_LOADING is passed to the loading field before the transfer request.
                    // The result goes to ResultConsumer kind 21 and a failure to FailureConsumer
                    // kind 22.
                    fragment.loading.c(LoadingType.DISPLAY_LOADING)
                    fragment.request(ApiClient.createService(WalletApiService::class.java, 60L).transferUserWallet(params), ResultConsumer(fragment, 21), FailureConsumer(fragment, 22))
                }
            }
        }
    }
}
