/*
 * Fills screen views and routes follow-up calls for several unrelated screens, using one class
 * whose branch is chosen by the integer kind. The three constructor values are fixed at
 * construction and never change. accept casts owner, payload and the incoming result to the types
 * its branch expects, then writes them into the binding's views. onComplete takes a Task<String>,
 * stores its result under "FCM_TOKEN" only when the task succeeded, and then always starts a
 * registration. A kind whose objects don't match the branch's casts fails with ClassCastException
 * before any view is touched.
 */
package app.listeners

import app.base.FragmentListAdapter
import app.bet.BetTwoViewModel
import app.binding.CommissionPlanBinding
import app.binding.DetailPanelBinding2
import app.binding.FormSectionBinding
import app.binding.ItemBinding
import app.binding.MenuItemBinding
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

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [payload]
 * carry the objects the selected branch works on.
 */
class EventDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) :
    IoConsumer<Any?>,
    OnCompleteListener<String> {

    /**
     * The result's type depends on kind. Each branch casts all three objects first, so the call
     * must come from a dispatcher built with the matching owner and payload types. Any kind other
     * than 0, 2, 3, 5, 8, 10 and 12 falls through to the spinner-picker branch at the bottom.
     */
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                val b = owner as SpinnerFormBinding
                val act = payload as ChangePasswordActivity
                val validate = result as ValidateModel
                // The activity turns the ValidateModel into display text, and the third spinner
                // shows it as its validation state.
                b.thirdSpinner.setValidation(act.toValidateText(validate))
            }
            2 -> {
                val b = owner as DetailPanelBinding2
                val f = payload as ProfileFragment
                val user = result as User
                b.profileLayout.visibility = View.VISIBLE
                // Only a non-null package name is pushed to packageNameSubject, so a null name
                // leaves the subject's subscribers untouched.
                user.packageName?.let { f.packageNameSubject.onNext(it) }
                b.usernameField.setTextViewValue(user.username)
                @Suppress("DEPRECATION")
                val packageLabel = user.packageName?.capitalize(Locale.getDefault())
                b.packageTextView.text = f.getString(R.string.abc_vip_level, packageLabel)
                b.usernameTextView.text = HtmlUtils.orDefault(user.username, "-")
                b.nameField.setTextViewValue(HtmlUtils.orDefault(user.name, "-"))
                b.emailField.setTextViewValue(HtmlUtils.orDefault(user.email, "-"))
                b.dobField.setTextViewValue(HtmlUtils.orDefault(user.dob, "-"))
                val gender = user.gender
                // Null or empty gender shows "-". Exactly "m" shows the male string, and any other
                // non-empty value, such as "f" or "x", shows the female string.
                b.genderField.setTextViewValue(
                    if (gender.isNullOrEmpty()) "-"
                    else f.getString(if (user.gender == "m") R.string.gender_male else R.string.gender_female)
                )
            }
            3 -> {
                val b = owner as CommissionPlanBinding
                val act = payload as AddCommissionPlanActivity
                val rate = result as Double
                // The rate goes through HtmlUtils.formatNumber with arguments 1 and 11, and a
                // literal "%" is appended before it is placed into the commission string.
                b.commissionTextView.text = act.getString(
                    R.string.abc_commission_percent,
                    HtmlUtils.formatNumber(rate, null, 1, 11) + "%",
                )
            }
            5 -> {
                val b = owner as FormSectionBinding
                val f = payload as LoginFragment
                val validate = result as ValidateModel
                b.leftSpinner.setValidation(f.hostContext().toValidateText(validate))
            }
            8 -> {
                val b = owner as MenuItemBinding
                val f = payload as MainActivity
                val model = result as MainMenuModel
                b.iconImageView.setColorFilter(model.iconColor, PorterDuff.Mode.SRC_IN)
                b.titleTextView.setTextColor(model.textColor)
                b.itemLayout.background = model.backgroundDrawable
                // The indicator's visibility follows model.selected. The view styling is applied
                // before selectMenu hands the model to the activity.
                ViewUtils.setVisible(b.indicatorView, model.selected, true)
                f.selectMenu(model)
            }
            10 -> {
                val vm = owner as TabbedFragment
                val b = payload as PackageTabsBinding
                @Suppress("UNCHECKED_CAST")
                val items = result as ArrayList<Package>
                val vp = b.viewPager
                val f = vm.requireActivity()
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch must run while the fragment is attached.
                val adapter = FragmentListAdapter(f)
                // Pages are created one per package, in list order. An empty list gives an adapter
                // with no pages and therefore no tabs.
                for (item in items) {
                    val fragment = PackageDetailFragment()
                    val bundle = Bundle()
                    // Each page receives its Package under "OBJECT" and the flag false under
                    // "BOOLEAN". PackageDetailFragment reads these keys from its arguments.
                    bundle.putParcelable("OBJECT", item)
                    bundle.putBoolean("BOOLEAN", false)
                    fragment.arguments = bundle
                    adapter.addFragment(fragment)
                }
                // The adapter must be set before attach, because TabLayoutMediator.attach throws
                // if the ViewPager2 has no adapter.
                vp.adapter = adapter
                TabLayoutMediator(b.tabLayout, vp, DialogHelper(10)).attach()
                vp.requestFocus()
            }
            12 -> {
                val b = owner as OrderDetailBinding
                val act = payload as OrderDetailActivity
                val m = result as HistoryData
                b.idField.setTextViewValue(m.idLabel)
                // The ENGLISH locale keeps case conversion independent of the device language.
                b.statusField.setTextViewValue(m.status?.uppercase(Locale.ENGLISH))
                // A null status leaves statusLower null. Kotlin's String?.equals then returns
                // false for every comparison, so a null status reaches the final else colour.
                val statusLower = m.status?.lowercase(Locale.ENGLISH)
                if (!statusLower.equals("win", ignoreCase = false)) {
                    b.statusField.visibility = View.GONE
                }
                // "win" and "active" share one colour, "loss" and "removed" share another, and
                // every other value gets the secondary colour.
                if (statusLower.equals("win", ignoreCase = false) || statusLower.equals("active", ignoreCase = false)) {
                    b.statusField.setTextColor(R.color.colorGreen)
                } else if (statusLower.equals("loss", ignoreCase = false) || statusLower.equals("removed", ignoreCase = false)) {
                    b.statusField.setTextColor(R.color.cancel)
                } else {
                    b.statusField.setTextColor(R.color.textColorSecondary)
                }
                // Timestamps are formatted with fixed patterns: the full date and time for
                // creation, and a short weekday and day/month for the bet date.
                b.createdAtField.setTextViewValue(
                    HtmlUtils.formatDate(m.createdAtTimestamp, "yyyy-MM-dd HH:mm:ss")
                )
                b.betDateField.setTextViewValue(
                    HtmlUtils.formatDate(m.betDateTimestamp, "EEE, dd/MM")
                )
                b.betAmountField.setTextViewValue(HtmlUtils.formatAmount(m.apiBetAmount.toString()))
                // Old rows are removed first, so calling accept again for a new HistoryData does
                // not stack duplicate rows.
                b.roundsLayout.removeAllViews()
                // A null roundData is treated as an empty list, which adds no rows.
                for (data in m.roundData ?: ArrayList()) {
                    val dv = act.layoutInflater.inflate(R.layout.binding_detail, null, false)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // A 12dp bottom margin is converted to pixels through the activity's resource
                    // manager, spacing each row from the next.
                    layoutParams.setMargins(0, 0, 0, act.resourceManager.value.dpToPx(12f))
                    dv.layoutParams = layoutParams
                    val tvNumber = dv.findViewById<TextView>(R.id.versionLabel)
                    val tvRv = dv.findViewById<TextView>(R.id.rvLabel)
                    val tvBox = dv.findViewById<TextView>(R.id.boxLabel)
                    val tvIBox = dv.findViewById<TextView>(R.id.iBoxLabel)
                    val tvBig = dv.findViewById<TextView>(2131230923)
                    val tvSmall = dv.findViewById<TextView>(2131231638)
                    val tvA1 = dv.findViewById<TextView>(R.id.labelA1)
                    val tvA2 = dv.findViewById<TextView>(R.id.labelA2)
                    val tvA3 = dv.findViewById<TextView>(R.id.labelA3)
                    val tvA4 = dv.findViewById<TextView>(R.id.labelA4)
                    val tvA5 = dv.findViewById<TextView>(R.id.labelA5)
                    val tvA6 = dv.findViewById<TextView>(R.id.labelA6)
                    val tvAbc = dv.findViewById<TextView>(R.id.labelABC)
                    tvNumber.text = HtmlUtils.orDefault(data?.number, "-")
                    // Only a value of exactly true shows "yes". Both false and null show "no". The
                    // box and ibox rows below follow the same rule.
                    tvRv.text = HtmlUtils.booleanText(
                        data?.rv == true,
                        act.getString(R.string.yes),
                        act.getString(R.string.no),
                    )
                    tvBox.text = HtmlUtils.booleanText(
                        data?.box == true,
                        act.getString(R.string.yes),
                        act.getString(R.string.no),
                    )
                    tvIBox.text = HtmlUtils.booleanText(
                        data?.ibox == true,
                        act.getString(R.string.yes),
                        act.getString(R.string.no),
                    )
                    tvBig.text = HtmlUtils.orDefault(data?.betType?.big, "-")
                    tvSmall.text = HtmlUtils.orDefault(data?.betType?.small, "-")
                    // The A fields are filled only when betType.a exists. Otherwise those labels
                    // keep whatever text the inflated layout gives them.
                    data?.betType?.a?.let { aData ->
                        tvA1.text = HtmlUtils.orDefault(aData.a1, "-")
                        tvA2.text = HtmlUtils.orDefault(aData.a2, "-")
                        tvA3.text = HtmlUtils.orDefault(aData.a3, "-")
                        tvA4.text = HtmlUtils.orDefault(aData.a4, "-")
                        tvA5.text = HtmlUtils.orDefault(aData.a5, "-")
                        tvA6.text = HtmlUtils.orDefault(aData.a6, "-")
                        tvAbc.text = HtmlUtils.orDefault(aData.abc, "-")
                    }
                    act.binding.roundsLayout.addView(dv)
                }
                b.winsLayout.removeAllViews()
                // The win section is visible only when winData is non-null and has at least one
                // entry.
                b.winSection.visibility = ViewUtils.toVisibility(!m.winData.isNullOrEmpty(), false)

                val winData = m.winData ?: ArrayList()
                for ((index, data) in winData.withIndex()) {
                    // every row except the last one shows a separator
                    val lineSeparator = index != winData.size - 1
                    val dv = act.layoutInflater.inflate(R.layout.binding_win, null, false)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, act.resourceManager.value.dpToPx(12f))
                    dv.layoutParams = layoutParams
                    val tvHit = dv.findViewById<TextView>(R.id.versionLabel)
                    val tvAmount = dv.findViewById<TextView>(R.id.amountTextView)
                    val icon = dv.findViewById<SimpleDraweeView>(R.id.prefixIconImageView)
                    val tvReceipt = dv.findViewById<TextView>(R.id.receiptLabel)
                    val tvPool = dv.findViewById<TextView>(R.id.poolLabel)
                    val separator = dv.findViewById<View>(R.id.separator)
                    tvHit.text = data?.hitNumber
                    // A null hitAmount leaves the text null. Otherwise the amount is formatted
                    // with the currency of the session's selected currency, which may itself be
                    // null.
                    tvAmount.text = data?.hitAmount?.let {
                        HtmlUtils.formatNumber(it, act.sessionManager.value.selectedCurrency()?.currency, 0, 14)
                    }
                    icon.setImageURI(data?.imgUrl)
                    tvReceipt.text = data?.receiptTag
                    tvPool.text = data?.poolSide
                    separator.visibility = ViewUtils.toVisibility(lineSeparator, false)
                    act.binding.winsLayout.addView(dv)
                }
            }
            else -> {
                // Here result is an Int string resource, resolved by the activity and used as the
                // toolbar title.
                val b = owner as SpinnerPickerBinding
                val act = payload as SpinnerProviderPickerActivity
                val title = result as Int
                b.toolbarLayout.toolbar.setTitle(act.getString(title))
            }
        }
    }

    /**
     * Registration proceeds whether or not the token request succeeded. The token is saved only on
     * success, since reading task.result from a failed Task throws.
     */
    override fun onComplete(task: Task<String>) {
        val vm = owner as RegisterViewModel2
        // payload is cast as nullable, so a null payload is accepted and selects the plain
        // registration path.
        val dto = payload as SocialRegisterModel?
        if (task.isSuccessful) {
            vm.sessionManager.preference.save(task.result, "FCM_TOKEN")
        }
        // A present social model registers through the social flow. Without one, the standard
        // register call runs.
        if (dto != null) vm.registerSocial(dto) else vm.register()
    }
}
