/*
 * Carries out four actions on AddAffiliateMemberViewModel, picked by type. Type 0 pushes the
 * session currency, if one exists, and then loads groups. Type 1 reports the phone field's check
 * into phoneState. Type 2 reloads groups, and any other type stores the typed email as a String.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

import app.parcel.DialogHelper
import app.utils.StringUtils
import com.evneren.togel4d.R

class CurrencyConsumer(
    private val owner: AddAffiliateMemberViewModel,
    private val type: Int,
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                owner.sessionManager.getCurrency()?.let { owner.currency.onNext(it) }
                owner.loadGroups()
            }
            1 -> {
                val viewModel = owner
                val errorState = viewModel.phoneState
                var focus = obj as Boolean
                val usernameValue = viewModel.username.value
                // Asks for the username and drops focus when a non-null username fails the string
                // check.
                val resId = if (focus && usernameValue != null && !StringUtils.isValid(usernameValue)) {
                    // When focus is true and a non-null username fails StringUtils.isValid, the
                    // message asks for the username and focus is cleared.
                    focus = false
                    R.string.phone_needs_username
                } else {
                    // Every other case, including a null username, uses this fixed resource id and
                    // keeps focus as passed.
                    2131821039
                }
                DialogHelper.notifyResult(resId, focus, null, 2, errorState)
            }
            2 -> owner.loadGroups()
            else -> owner.email.onNext((obj as CharSequence).toString())
        }
    }
}
