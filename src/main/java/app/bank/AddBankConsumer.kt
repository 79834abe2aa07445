/*
 * Validates the add-bank form and, when it passes, sends the new bank account to the server. The
 * instance built with caseIndex 0 only reports the account-holder check. Any other index
 * subscribes a non-empty check to each of the bank name, account number and holder, and each check
 * feeds a consumer that writes one of the three validation states. Only when
 * ActivityNavigator.isValid accepts those states does it assemble AddBankParams from the view
 * model, sign them, show loading and start the addBank request.
 */
package app.bank

import android.util.Log
import app.functional.IoConsumer
import app.parcel.DialogHelper
import app.util.ActivityNavigator
import app.network.ApiClient
import app.api.BankApi
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.base.LoadingState
import app.state.MutableState
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.AddBankParams
import com.evneren.togel4d.util.ValidateModel

class AddBankConsumer(
    private val viewModel: AddBankViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                // The incoming value must be a Boolean, as produced by NonBlankTextMapper in the
                // other branch; anything else fails the cast.
                val valid = o as Boolean
                DialogHelper.notifyResult(R.string.account_holder_error, valid, null, 2, viewModel.holderValidation)
            }
            else -> {
                val validations = arrayOf<MutableState<ValidateModel?>>(
                    viewModel.nameValidation,
                    viewModel.numberValidation,
                    viewModel.holderValidation
                )

                Log.wtf("tester", viewModel.bankName.value)
                // Each field is mapped to a Boolean and handed to a case-0 consumer; for example,
                // an empty bank name yields false, and ValueConsumer then fills nameValidation
                // with the bank name error.
                val nameValidation = viewModel.bankName.map(NonBlankMapper.positiveLengthCheck)
                viewModel.subscribeCombined(nameValidation, ValueConsumer(viewModel, 0))

                val numberValidation = viewModel.accountNumber.map(NonBlankStringMapper.instance)
                viewModel.subscribeCombined(numberValidation, SpinnerResultConsumer(viewModel, 0))

                val holderValidation = viewModel.accountHolder.map(NonBlankTextMapper.instance)
                viewModel.subscribeCombined(holderValidation, AddBankConsumer(viewModel, 0))

                if (ActivityNavigator.isValid(validations.toList())) {

                    val bankParam = AddBankParams(null, null, null, null)
                    val d = viewModel.selectedIndex.value

                    bankParam.setBankId(
                        if (d != null) {
                            // The bank id is the option at the picked index; it stays null when no
                            // bank was picked or bankOptions holds no list.
                            viewModel.bankOptions.value?.get(d.toInt())?.id
                        } else {
                            null
                        }
                    )

                    bankParam.setAccountNumber(viewModel.accountNumber.value)
                    bankParam.setAccountHolder(viewModel.accountHolder.value)
                    // The signature is made from the joined bank id and account number, so it must come
                    // after all fields are set.
                    bankParam.setSignature(viewModel.signatureManager.sign(bankParam.bankId + bankParam.accountNumber))

                    viewModel.pageState.value = LoadingState.DISPLAY_LOADING
                    viewModel.subscribeWithCallbacks(
                        ApiClient.create(
                            BankApi::class.java,
                            60L
                        ).addBank(
                            bankParam
                        ),
                        SwitchLambda(
                            viewModel,
                            19
                        ),
                        UiCallbackLambda(
                            viewModel,
                            18
                        )
                    )
                }
            }
        }
    }
}
