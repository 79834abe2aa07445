/*
 * Sends each value emitted to this RxJava Consumer to one of many UI actions, picked by the kind
 * fixed at construction, after casting target and the value to the types that branch expects. One
 * class therefore serves as the subscriber for many unrelated streams: filling form fields,
 * starting or finishing activities, replacing adapter items, showing a dialog and calling view
 * model methods. No state is kept between calls. A kind, target and value type that do not match
 * fail with a ClassCastException only when accept runs.
 */
package app.listeners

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

/**
 * Target and kind must be chosen together, because kind decides which cast is applied to target.
 * Any kind without its own branch, for example 9, 11, 18 or 24, is handled as a
 * PartnershipListFragment in the else branch.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : Consumer<Any> {

    /**
     * The casts to ArrayList of an element type are unchecked because of erasure. Only the raw
     * list type is checked at run time, so a list with the wrong element type passes here and
     * fails later, when an item is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            // The three fields of the emitted User are only written into the form; nothing is read
            // back from the views.
            0 -> {
                val binding = target as BetInputBinding
                val user = value as User
                binding.mobileEditText.setEditTextText(user.mobile)
                binding.fullNameEditText.setEditTextText(user.name)
                binding.emailEditText.setEditTextText(user.email)
            }
            1 -> {
                val activity = target as ProfileActivity
                val user = value as User
                val intent = Intent(activity.getContext(), EditProfileActivity::class.java)
                // The User is passed under the key "OBJECT", the same key that kinds 7 and 25 use
                // for their payloads.
                intent.putExtra("OBJECT", user)
                activity.startActivity(intent)
            }
            2 -> {
                val fragment = target as ProfileFragment
                // This branch ignores the emitted value; the emission only triggers the
                // navigation, and the extra carries the enum constant's name as a plain string.
                val intent = Intent(fragment.getSafeContext(), WithdrawActivity::class.java)
                intent.putExtra("OPEN_TYPE", OpenType.PROFILE.name)
                fragment.startActivity(intent)
            }
            3 -> {
                val binding = target as ResultFormBinding
                val data = value as ConditionData
                binding.minimumDepositEditText.setText(data.activeMemberMinimumDeposit.toString())
                binding.validTurnoverEditText.setText(data.activeMemberValidTurnover.toString())
                binding.totalActiveMembersEditText.setText(data.totalCommissionActiveMembers.toString())
            }
            // The value is ignored; any emission closes the activity.
            4 -> (target as AddNewMemberActivity).finish()
            5 -> {
                val fragment = target as BonusCommissionFragment2
                (fragment.adapter.value as BaseRecyclerAdapter<Any?>?)?.replaceItems(value as ArrayList<Any?>)
            }
            6 -> {
                val binding = target as PairHolderBinding
                // This branch only ever shows the empty view; nothing here hides it again.
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            }
            7 -> {
                val fragment = target as ReferralFragment
                val referralUser = value as UserList
                val dialogFragment = UserActionDialog()
                val bundle = Bundle()
                bundle.putParcelable("OBJECT", referralUser)
                dialogFragment.arguments = bundle
                // Using the fragment's childFragmentManager nests the dialog under the
                // ReferralFragment rather than directly under the activity.
                val childFragmentManager = fragment.childFragmentManager
                ViewUtils.showDialogFragment(dialogFragment, childFragmentManager)
            }
            // The emitted Boolean decides the secondButton's visibility, with false passed as the
            // third argument.
            8 -> ViewUtils.setVisibility((target as ButtonPairBinding).secondButton, value as Boolean, false)
            // The value is ignored; each emission just calls loadData again.
            10 -> (target as ReferralViewModel).loadData()
            12 -> {
                val activity = target as CurrencyActivity
                // If adapterSubject has no adapter yet, the currency list is dropped.
                activity.adapterSubject.value?.replaceItems(value as ArrayList<Currency>)
            }
            // Starting MainActivity and then finishing this activity removes the splash screen
            // from the back stack. Kind 15 does the same for the other splash activity.
            13 -> {
                val activity = target as CustomSplashScreenActivity
                activity.startActivity(Intent(activity.getContext(), MainActivity::class.java))
                activity.finish()
            }
            14 -> (target as ConstraintTextBinding).labelTextView.setText(value as String)
            15 -> {
                val activity = target as SplashScreenActivity
                activity.startActivity(Intent(activity.getContext(), MainActivity::class.java))
                activity.finish()
            }
            16 -> (target as BetFormBinding).otpEditText.setOtpPrefixLabel(value as String)
            // The value must be a URI string for the implicit VIEW intent. If no installed app
            // handles it, startActivity throws ActivityNotFoundException.
            17 -> (target as RegisterFragment).startActivity(Intent("android.intent.action.VIEW", Uri.parse(value as String)))
            // The emitted value is ignored; the list comes from the session manager's cached
            // master data. Nothing is emitted when the cover or its currency list is null, and
            // null entries are removed, so [A, null, B] is sent as [A, B].
            20 -> {
                val viewModel = target as BeanTypeA
                val cover = viewModel.sessionManager.getMasterDataCover()
                if (cover != null) {
                    val currencyList = cover.currencyList
                    if (currencyList != null) {
                        viewModel.currencyResult.onNext(ArrayList(currencyList.filterNotNull()))
                    }
                }
            }
            22 -> {
                val viewModel = target as ProviderViewModel
                // The selection, carried as the emitted Int index with 0, is posted under
                // "SPINNER_SELECTION" before closeEvent fires, so it is sent before the close
                // signal.
                viewModel.signalManager.post("SPINNER_SELECTION", SpinnerIntentFunction(viewModel, value as Int, 0))
                viewModel.closeEvent.onNext(Unit)
            }
            // The value is ignored; each emission triggers fetchAll.
            23 -> (target as BeanTypeD).fetchAll()
            25 -> {
                val activity = target as BetOneConfirmationActivity
                val cover = value as BetCover
                val intent = Intent(activity.getContext(), OrderDetailActivity::class.java)
                intent.putExtra("OBJECT", cover)
                // The BetCover is handed to OrderDetailActivity, and the confirmation screen then
                // finishes so it is not left in the back stack.
                activity.startActivity(intent)
                activity.finish()
            }
            26 -> (target as BetThreeBinding).checkBox.isChecked = value as Boolean
            27 -> (target as BetThreeActivity).finish()
            28 -> (target as TabPagerBinding).titleTextView.setText(value as String)
            else -> {
                // This is the fallback for every kind not listed above.
                val fragment = target as PartnershipListFragment
                (fragment.adapter.value as BaseRecyclerAdapter<Any?>?)?.replaceItems(value as ArrayList<Any?>)
            }
        }
    }
}
