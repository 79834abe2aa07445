/*
 * Picks one of four handlers by the numeric kind and casts the untyped target and value to the
 * types that kind expects. Kind 9 pushes a page index into a side commission view model and
 * reloads it. Kind 11 queues the selected user's id for removal. Kind 21 spreads one picked
 * spinner entry over four subjects, and kind 24 shows or hides the main screen's bottom bar. A
 * kind paired with the wrong objects throws ClassCastException at its first cast, and any other
 * kind does nothing.
 */
package app.listeners

// Not built (build/not-built.txt): branches of CallbackDispatcher that no caller reaches, moved here unchanged.
// No caller constructs app.listeners.CallbackDispatcher with kind 9, 11, 21 or 24; their targets' members are another version's.

import io.reactivex.rxjava3.functions.Consumer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.parcel.ProfileFragment
import affiliate.ReferralViewModel
import affiliate.SideCommViewModel
import affiliate.UserListViewModel
import authenticate.register.RegisterFragment
import app.base.BaseRecyclerAdapter
import app.binding.BetFormBinding
import app.binding.BetInputBinding
import app.binding.BetThreeBinding
import app.binding.ButtonPairBinding
import app.binding.ConstraintTextBinding
import app.binding.MainScreenBinding
import app.binding.PairHolderBinding
import app.binding.ResultFormBinding
import app.binding.TabPagerBinding
import app.model.OpenType
import app.dialog.BonusCommissionFragment2
import app.dialog.ReferralFragment
import app.dialog.UserActionDialog
import app.register.BeanTypeA
import app.register.BeanTypeD
import app.register.ProviderViewModel
import app.register.SpinnerIntentFunction
import app.register.SpinnerViewModel
import app.ui.PartnershipListFragment
import app.util.ViewUtils
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.bet.ui.activity.BetThreeActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.BetCover
import com.evneren.togel4d.server.response.ConditionData
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.server.response.UserList

internal fun callbackDispatcherOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        when (kind) {
            9 -> {
                val viewModel = target as SideCommViewModel
                // The page index is emitted before loadData is called. The value must be an Int,
                // or the cast throws before either call happens.
                viewModel.pageIndex.onNext(value as Int)
                viewModel.loadData()
            }
            11 -> {
                val viewModel = target as UserListViewModel
                val userList = viewModel.selectedUser.value
                // Nothing is emitted when no user is selected or when the selected user has no id.
                // Each null is checked separately.
                if (userList != null) {
                    val userId = userList.userId
                    if (userId != null) {
                        viewModel.removeUserId.onNext(userId)
                    }
                }
            }
            21 -> {
                val viewModel = target as SpinnerViewModel
                val model = value as SpinnerModel
                viewModel.selectedSpinner.onNext(model)
                // selectedValue receives the text form of model.value, whatever type that value
                // has.
                viewModel.selectedValue.onNext(model.value.toString())
                val id = model.id
                // Without an id, selectedId keeps its previous value while the other three
                // subjects still update. The subjects can then describe different entries.
                if (id != null) {
                    viewModel.selectedId.onNext(id.toInt())
                }
                viewModel.selectedLabel.onNext(model.label)
            }
            24 -> {
                val binding = target as MainScreenBinding
                // ViewUtils.toVisibility turns the Boolean value into the bottom layout's
                // visibility. A null value makes the cast throw, and the layout is left as it was.
                binding.bottomLayout.rootLayout.visibility = ViewUtils.toVisibility(value as Boolean, false)
            }
        }
}
