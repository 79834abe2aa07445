/*
 * Routes values emitted by reactive streams to screens, dialogs, view bindings and view models,
 * and also receives Branch link-creation callbacks. One instance pairs a target object with an
 * integer kind. Each accept call uses the kind to decide which type the target is cast to and what
 * happens with the emitted value: starting an activity, filling or showing views, feeding an
 * adapter, or emitting into the target's state. The target must be the type its kind expects, or
 * the cast throws ClassCastException. A kind with no branch in the when does nothing.
 */
package app.affiliate

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import authenticate.register.LoginFragment
import app.binding.BetInputBinding
import app.binding.FormSectionBinding
import app.binding.FourSpinnerBinding
import app.binding.DetailPanelBinding2
import app.binding.PhoneFormBinding
import app.binding.ResultFormBinding
import app.callback.PackageInfoViewModel
import app.dialog.BonusCommissionFragment2
import app.dialog.ReferralFragment
import app.dialog.ShareResultFragment
import app.dialog.TextInputDialog
import app.dialog.UserActionDialog
import app.util.setVisible
import io.reactivex.rxjava3.functions.Consumer
import app.parcel.HostFragment
import app.parcel.ProfileFragment
import app.register.CurrencyViewModel
import app.register.SpinnerViewModel
import app.util.ViewUtils
import affiliate.ReferralViewModel
import affiliate.SignatureViewModel
import affiliate.UserListViewModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.authenticate.ui.activity.ResetPasswordActivity
import com.evneren.togel4d.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.JsonGetVersion
import com.evneren.togel4d.server.response.Package
import com.evneren.togel4d.server.response.UserBank

/**
 * target and kind are fixed together at construction; onLinkCreated always treats target as an
 * AffiliateLinkStore, whatever the kind.
 */
class AffiliateLinkConsumer(
    val target: Any,
    val kind: Int,
) : Consumer<Any> {

    // Publishes the referral data carried by the link properties to the AffiliateLinkStore target
    fun onLinkCreated(
        branchUniversalObject: BranchUniversalObject?,
        linkProperties: LinkProperties?,
        error: BranchError?
    ) {
        // The cast comes before the error check, so a target of the wrong type throws even when
        // Branch reports an error.
        val store = target as AffiliateLinkStore
        // Only proceeds when Branch reports no error; otherwise nothing is emitted.
        if (error == null) {
            // Null link properties emit nothing, not even an empty model.
            if (linkProperties != null) {
                val controlParams = linkProperties.controlParams
                controlParams.toString()
                // A key missing from the control params gives a null field in the model; the model
                // is still emitted.
                store.affiliateLink.emit(
                    AffiliateLinkModel(
                        controlParams["\$ref_code"],
                        controlParams["\$affiliate_group_id"]
                    )
                )
                // uid is emitted only when present, so affiliateLink can be updated without a
                // matching uid.
                controlParams["\$uid"]?.let { store.uid.emit(it) }
            }
        }
    }

    // Hands the emitted value to the observer selected by kind
    override fun accept(o: Any) {
        // Kinds 7, 20 and 26 to 28 and the register submit are in AffiliateLinkConsumerLeftovers.kt.
        when (kind) {
            1 -> {
                val activity = target as ChangePasswordActivity
                activity.startActivity(Intent(activity.context(), MainActivity::class.java))
            }
            2 -> {
                val activity = target as EditProfileActivity
                val message = o as String
                // The emitted value is taken as the String passed to the date picker, and an
                // ActionHandler on the same activity with kind 1 is passed as its handler.
                ViewUtils.showDatePicker(activity.context(), message, ActionHandler(activity, 1), true)
            }
            3 -> {
                val binding = target as BetInputBinding
                val value = o as String
                binding.valueEditText.setEditTextText(value)
            }
            4 -> {
                val activity = target as ProfileActivity
                val intent = Intent(activity.context(), WithdrawActivity::class.java)
                intent.putExtra("OPEN_TYPE", "PROFILE")
                activity.startActivity(intent)
            }
            5 -> {
                val fragment = target as ProfileFragment
                val cover = o as GetPackageInfoCover
                // The title is read when the value arrives, so an empty state puts a null string
                // into the bundle.
                val title = fragment.packageTitle.current()
                val dialog = HostFragment()
                val bundle = Bundle()
                bundle.putString("STRING", title)
                bundle.putParcelable("OBJECT", cover)
                dialog.arguments = bundle
                val childFragmentManager = fragment.childFragmentManager
                // Showing the dialog through the child fragment manager ties it to this fragment
                // rather than to the activity.
                ViewUtils.showDialog(dialog, childFragmentManager)
            }
            6 -> {
                val binding = target as DetailPanelBinding2
                // The list cast is unchecked; element types are checked only by the later UserBank
                // casts.
                val list = o as ArrayList<*>
                // An empty list hides the detail and action layouts and shows the empty layout; a
                // non-empty list does the reverse.
                setVisible(!list.isEmpty(), false, binding.bankDetailLayout)
                setVisible(!list.isEmpty(), false, binding.bankActionLayout)
                binding.emptyBankLayout.visibility = ViewUtils.visibilityOf(list.isEmpty(), false)
                if (!list.isEmpty()) {
                    // Only the first bank in the list is displayed; a first element that is not a
                    // UserBank throws here.
                    val bank = list.firstOrNull() as UserBank?
                    binding.bankNameTextView.setTextViewValue(bank?.bankName)
                    val bank1 = list.firstOrNull() as UserBank?
                    binding.bankHolderNameTextView.setTextViewValue(bank1?.bankHolderName)
                    val bank2 = list.firstOrNull() as UserBank?
                    binding.bankAccountNumberTextView.setTextViewValue(bank2?.bankAccNo)
                }
            }
            8 -> {
                val binding = target as ResultFormBinding
                // The emitted maximum sets a range that starts at zero, for example 12.5 gives a
                // slider from 0.0f to 12.5f.
                val max = o as Double
                binding.commissionSlider.valueFrom = 0.0f
                binding.commissionSlider.valueTo = max.toFloat()
            }
            9 -> {
                val activity = target as AddCommissionPlanActivity
                val list = o as ArrayList<Any?>
                // If the adapter state holds no adapter yet, the list is silently dropped.
                activity.adapter.current()?.setItems(list)
            }
            10 -> {
                val binding = target as FourSpinnerBinding
                val currency = o as Currency
                binding.mobileInput.setCountryCode(currency.mobileCode, currency.flag)
            }
            11 -> {
                val fragment = target as BonusCommissionFragment2
                val list = o as ArrayList<Any?>
                // Unlike kinds 9 and 14, this branch calls addItems instead of setItems.
                fragment.adapter.current()?.addItems(list)
            }
            12 -> {
                val binding = target as FormSectionBinding
                binding.contentLayout.progressView.visibility = View.VISIBLE
            }
            13 -> {
                val fragment = target as ShareResultFragment
                val value = o as String
                // A non-empty string is shown as the result with an empty first argument; an empty
                // string shows a toast from a string resource instead.
                if (value.length > 0) {
                    fragment.showResult("", value)
                } else {
                    fragment.showToast(fragment.getString(2131821085))
                }
            }
            14 -> {
                val fragment = target as ReferralFragment
                val list = o as ArrayList<Any?>
                fragment.adapter.current()?.setItems(list)
            }
            15 -> {
                val dialog = target as UserActionDialog
                val value = o as String
                val intent = Intent(dialog.requireContext(), TransferActivity::class.java)
                intent.putExtra("STRING", value)
                dialog.startActivity(intent)
                // dismissAllowingStateLoss lets the dialog close even if its state was already
                // saved after the transfer screen opens.
                dialog.dismissAllowingStateLoss()
            }
            16 -> {
                val dialog = target as TextInputDialog
                // The emitted value is ignored; any emission closes the dialog.
                dialog.dismissAllowingStateLoss()
            }
            17 -> {
                val viewModel = target as ReferralViewModel
                // The emitted value is ignored; any emission triggers a refresh.
                viewModel.refresh()
            }
            18 -> {
                val viewModel = target as UserListViewModel
                // The id comes from the view model's current user, not from the emitted value;
                // nothing is emitted if the user or its id is null.
                val userList = viewModel.userList.current()
                if (userList != null) {
                    val userId = userList.userId
                    if (userId != null) {
                        viewModel.openUserDetail.emit(userId)
                    }
                }
            }
            19 -> {
                val viewModel = target as SignatureViewModel
                val sequence = o as CharSequence
                // toString turns the CharSequence into a String before it is stored.
                viewModel.textInput.emit(sequence.toString())
            }
            21 -> {
                val activity = target as CustomSplashScreenActivity
                val version = o as JsonGetVersion
                val data = version.data
                // A response without data skips the version check.
                if (data != null) {
                    activity.checkAppVersion(data)
                }
            }
            22 -> {
                val activity = target as ResetPasswordActivity
                val model = o as SpinnerModel
                val intent = Intent(activity.context(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", model)
                activity.startActivity(intent)
            }
            23 -> {
                val activity = target as SplashScreenActivity
                // From API 33 the notification permission must be granted at runtime;
                // checkSelfPermission returns 0 when it is already granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                        ActivityCompat.requestPermissions(activity, permissions, 1)
                        // When the request is shown, permissionChecked is not emitted on this
                        // path; the request uses code 1.
                        return
                    }
                }
                // This is reached below API 33 or when the permission is already granted.
                activity.permissionChecked.emit(Unit)
            }
            24 -> {
                val fragment = target as LoginFragment
                val model = o as SpinnerModel
                val intent = Intent(fragment.activity, SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", model)
                fragment.startActivity(intent)
            }
            25 -> {
                val binding = target as PhoneFormBinding
                val currency = o as Currency
                // Same handling as kind 10, for the phone form binding.
                binding.mobileInput.setCountryCode(currency.mobileCode, currency.flag)
            }
        }
    }
}
