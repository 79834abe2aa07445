/*
 * Handles the add-member form's username check result, email typing and submit, chosen by the type
 * fixed at construction. On submit it maps each form field to a non-empty Boolean and passes it to
 * viewModel.subscribeCombined, together with the consumer that writes that field's validation
 * state. It then sends the add-member request only when ValidationUtil.isAllValid accepts
 * usernameState, phoneState, errorState and emailState.
 */
package affiliate

import com.evneren.togel4d.server.body.AddAffiliateMemberParam
import app.base.LoadingState
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.parcel.DialogHelper
import app.util.ValidationUtil
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.togel4d.R

class AddAffiliateMemberConsumer(val viewModel: AddAffiliateMemberViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Type 0 receives the username's Boolean from the submit wiring below. It reports
                // it into usernameState with the username_required message, and any non-Boolean
                // value throws ClassCastException.
                val isValid = value as Boolean
                DialogHelper.notifyResult(R.string.username_required, isValid, null, 2, viewModel.usernameState)
            }
            1 -> {
                // Type 1 stores typed email text, so value must be a CharSequence.
                viewModel.email.onNext((value as CharSequence).toString())
            }
            else -> {
                // Email and phone must be non-empty strings, the username goes through
                // NON_EMPTY_ALT, and the group needs a non-null, non-empty name.
                val emailFilled = viewModel.email.map(NonEmptyStringPredicate)
                viewModel.subscribeCombined(emailFilled, AffiliateGroupSelectionConsumer(viewModel, 0))
                val phoneFilled = viewModel.phone.map(NonEmptyTextPredicate)
                viewModel.subscribeCombined(phoneFilled, CurrencyConsumer(viewModel, 1))
                val usernameFilled = viewModel.username.map(NonEmptyPredicate.NON_EMPTY_ALT)
                viewModel.subscribeCombined(usernameFilled, AddAffiliateMemberConsumer(viewModel, 0))
                val groupFilled = viewModel.selectedGroup.map(AffiliateGroupNamePredicate.groupNameFilter)
                viewModel.subscribeCombined(groupFilled, AffiliateGroupConsumer(viewModel, 0))
                // errorState carries the group check, so a group without a name blocks the request
                // just as an empty field does.
                if (ValidationUtil.isAllValid(listOf(viewModel.usernameState, viewModel.phoneState, viewModel.errorState, viewModel.emailState))) {
                    val param = AddAffiliateMemberParam()
                    param.setUsername(viewModel.username.value)
                    param.setPhone(viewModel.phone.value)
                    param.setEmail(viewModel.email.value)
                    // The role is the selected group's id converted to Int, and a group without an
                    // id sends null.
                    param.setRole(viewModel.selectedGroup.value?.id?.toInt())
                    // Loading is shown before subscribing, and the outcome goes to SwitchLambda
                    // type 3 and UiCallbackLambda type 2.
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeWithCallbacks(viewModel.repo.addAffiliateMember(param), SwitchLambda(viewModel, 3), UiCallbackLambda(viewModel, 2))
                }
            }
        }
    }
}
