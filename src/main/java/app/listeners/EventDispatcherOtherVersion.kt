/*
 * Picks one of four screen set-ups by the numeric kind, working from untyped arguments. Kind 1
 * builds one detail page per package into a view pager, registers a title listener for page
 * changes and links the tab strip to the pager. Kinds 4 and 13 show a validation message on a
 * form's input field. Kind 7 appends 50 bet rows to a list and emits a matching row for each.
 * Every cast assumes the caller paired the kind with the right objects, and unknown kinds do
 * nothing.
 */
package app.listeners

// Not built (build/not-built.txt): branches of EventDispatcher that no caller reaches, moved here unchanged.
// Kind 1 pages a PackageDetailFragment this tree does not have; kinds 4 and 13 write validation to an inputEditText their bindings do not have; kind 7 feeds a BetTwo betRowSubject that the bet-two view model does not have.

import app.base.FragmentListAdapter
import app.bet.BetTwoViewModel
import app.binding.CommissionPlanBinding
import app.binding.DetailPanelBinding2
import app.binding.FormSectionBinding
import app.binding.ItemBinding
import app.binding.NewMemberBinding
import app.binding.OrderDetailBinding
import app.binding.PackageTabsBinding
import app.binding.SpinnerFormBinding
import app.binding.SpinnerPickerBinding
import app.binding.TransferBinding
import app.content.PackageDetailFragment
import app.content.TabbedFragment
import app.functional.IoConsumer
import app.parcel.DialogHelper
import app.parcel.HostFragment
import app.parcel.PackageTitleListener
import app.parcel.ProfileFragment
import app.register.RegisterViewModel2
import app.util.HtmlUtils
import app.util.ViewUtils
import app.util.toValidateText
import authenticate.register.LoginFragment
import com.evneren.togel4d.R
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.authenticate.model.SocialRegisterModel
import com.evneren.togel4d.module.bet.model.BetTwoModel
import com.evneren.togel4d.module.main.model.MainMenuModel
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.server.response.HistoryData
import com.evneren.togel4d.server.response.Package
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.util.ValidateModel
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

internal fun eventDispatcherOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        when (kind) {
            1 -> {
                val vm = owner as HostFragment
                val b = payload as ItemBinding
                @Suppress("UNCHECKED_CAST")
                val items = result as ArrayList<Package>
                val f = vm.requireActivity()
                val tabs = vm.pageCallbackSubject
                val adapter = FragmentListAdapter(f)
                // Pages are added in list order, so the package at index i becomes page i. An
                // empty list leaves the pager with no pages.
                for (item in items) {
                    val fragment = PackageDetailFragment()
                    // Each page carries its own package under "OBJECT" and the flag true under
                    // "BOOLEAN".
                    val bundle = Bundle()
                    bundle.putParcelable("OBJECT", item)
                    bundle.putBoolean("BOOLEAN", true)
                    fragment.arguments = bundle
                    adapter.addFragment(fragment)
                }
                // The adapter is attached only after the loop, when every page is already in it.
                b.viewPager.adapter = adapter
                // The listener is emitted into the host's subject and then read back through
                // value. If the subject does not keep its latest item, the !! throws
                // NullPointerException before the callback is registered.
                tabs.onNext(PackageTitleListener(b, vm, items))
                val listener = tabs.value!!
                b.viewPager.registerOnPageChangeCallback(listener)
                // attach() throws if the pager has no adapter, so it must come after the adapter
                // assignment. DialogHelper(0) is passed as the tab configuration strategy.
                TabLayoutMediator(b.tabLayout, b.viewPager, DialogHelper(0)).attach()
                b.viewPager.requestFocus()
            }
            4 -> {
                val b = owner as NewMemberBinding
                val act = payload as AddNewMemberActivity
                val validate = result as ValidateModel
                // act.toValidateText turns the ValidateModel into the text the field shows. Kind
                // 13 does the same on the transfer form.
                b.inputEditText.setValidation(act.toValidateText(validate))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val list = owner as ArrayList<BetTwoModel>
                val vm = payload as BetTwoViewModel
                // The range 0..49 gives 50 rows: row 0 is labelled "D", row 1 "#", and rows 2 to
                // 49 are blank. The list is appended to and never cleared, so a second run leaves
                // 100 rows.
                for (i in 0..49) {
                    when (i) {
                        0 -> {
                            // The list and the subject each get their own BetTwoModel, built from
                            // the same arguments. Changing one instance does not change the other.
                            list.add(BetTwoModel(i, "D"))
                            vm.betRowSubject.onNext(BetTwoModel(i, "D"))
                        }
                        1 -> {
                            list.add(BetTwoModel(i, "#"))
                            vm.betRowSubject.onNext(BetTwoModel(i, "#"))
                        }
                        else -> {
                            list.add(BetTwoModel(i, ""))
                            vm.betRowSubject.onNext(BetTwoModel(i, ""))
                        }
                    }
                }
            }
            13 -> {
                val b = owner as TransferBinding
                val act = payload as TransferActivity
                val validate = result as ValidateModel
                b.inputEditText.setValidation(act.toValidateText(validate))
            }
        }
}
