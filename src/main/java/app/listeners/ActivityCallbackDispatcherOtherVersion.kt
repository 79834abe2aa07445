/*
 * Updates one of two screens from a list, chosen by kind. Kind 14 sets the confirmation screen's
 * empty-layout visibility and refills the adapter held in its adapterSubject. Every other kind
 * rebuilds the provider picker: it inflates one section per list entry, wires the section's tap
 * and fills a fresh PoolProviderAdapter with that entry's providers. target, extra and t are cast
 * according to kind, so a caller must pass the binding, activity and ArrayList that match it; any
 * mismatch throws a ClassCastException.
 */
package app.listeners

// Not built (build/not-built.txt): two branches of ActivityCallbackDispatcher.accept that no caller reaches,
// moved here unchanged. Kind 14 fills a BetOneConfirmationAdapter this tree does not have (the confirmation
// screen fills its own round list); the else branch inflates the provider picker's sections, which
// SpinnerProviderPickerActivity does itself, with a ProviderClickAction this tree does not have.

import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityAddCommissionPlanBinding
import app.binding.ActivityAddNewMemberBinding
import app.binding.ActivityBetOneConfirmationBinding
import app.binding.ActivityBetTwoBinding
import app.binding.SpinnerFormBinding
import app.binding.ActivityOrderDetailBinding
import app.binding.ActivityProfileBinding
import app.binding.ActivityResetPasswordBinding
import app.binding.ActivitySpinnerProviderPickerBinding
import app.binding.ActivityWithdrawBinding
import app.binding.PairHolderBinding
import app.binding.FragmentProfileBinding
import app.binding.FragmentReferralBinding
import app.binding.FragmentValidationInputBinding
import app.extension.ViewExtension
import app.form.ValidationInputFragment
import app.parcel.ProfileFragment
import app.list.adapters.BetOneConfirmationAdapter
import app.list.adapters.OrderDetailAdapter
import app.list.adapters.PoolProviderAdapter
import app.picker.ProviderClickAction
import app.dialog.BonusCommissionFragment2
import app.dialog.ShareResultFragment
import app.dialog.MultiCallback
import app.register.RegisterViewModel
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerProviderModelListData
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.evneren.togel4d.module.authenticate.ui.activity.ResetPasswordActivity
import com.evneren.togel4d.module.bet.model.BetTwoSelectedIndexModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.ReferralCover
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.util.StringUtils
import com.evneren.togel4d.util.UiUtils
import com.evneren.togel4d.util.ValidateModel
import app.util.ValidationUtils as ValidateUtils
import com.evneren.togel4d.util.ViewUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.Objects
import app.prefs.saveString

internal fun activityCallbackDispatcherOtherVersion(kind: Int, target: Any, extra: Any?, t: Any) {
        when (kind) {
            14 -> {
                val binding = target as ActivityBetOneConfirmationBinding
                val activity = extra as BetOneConfirmationActivity
                val list = t as ArrayList<*>
                // The visibility is derived from whether the list is empty, so an empty list and
                // the adapter contents are updated together.
                binding.emptyLayout.rootLayout.visibility = UiUtils.toVisibility(list.isEmpty(), false)

                (activity.adapterSubject.value as BetOneConfirmationAdapter?)?.replaceItems(list)
            }
            else -> {
                val binding = target as ActivitySpinnerProviderPickerBinding
                val activity = extra as SpinnerProviderPickerActivity
                val list = t as ArrayList<*>
                // Clearing first makes a repeated call rebuild the sections rather than append to
                // them.
                binding.providerLayout.removeAllViews()

                // Inflates one provider section per list entry.
                val size = list.size
                // index counts the loop and is also the position handed to ProviderClickAction, so
                // each section's tap carries its own entry's position in the list.
                var index = 0
                while (index < size) {
                    // Inflated with no parent and without attaching; the section is added to
                    // providerLayout only after all of its children are found.
                    val view = activity.layoutInflater.inflate(2131427506, null, false)
                    // missingId tracks the child id currently being looked up, so the thrown
                    // message names the first of the three that is absent.
                    var missingId = 2131231536
                    if ((ViewBindings.findChildViewById<View>(view, 2131231536) as View?) != null) {
                        missingId = 2131231538
                        val providerOuterView = ViewBindings.findChildViewById<View>(view, 2131231538) as View?
                        if (providerOuterView != null) {
                            missingId = 2131231558
                            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131231558) as RecyclerView?
                            if (recyclerView != null) {
                                // The inflated root is cast to ConstraintLayout, so a root of any
                                // other type throws here.
                                val layout = view as ConstraintLayout
                                // The click is throttled and tied to the activity's dispose bag.
                                ViewUtils.throttleClick(providerOuterView, activity.getDisposeBag(), ProviderClickAction(activity, index), 2)

                                // Each section gets its own adapter, so sections never share rows.
                                val adapter = PoolProviderAdapter()
                                recyclerView.adapter = adapter

                                val data = list[index] as SpinnerProviderModelListData?
                                adapter.replaceItems(data?.providerList?.toMutableList()?.let { ArrayList(it) })

                                binding.providerLayout.addView(layout)
                                // continue skips the throw; the loop only moves on once all three
                                // children have been found.
                                index++
                                continue
                            }
                        }
                    }
                    // The id is turned into its resource name for the message. The loop stops at
                    // the first broken section, and any sections added before it stay in
                    // providerLayout.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
}
