/*
 * Routes one incoming value to one of several screen updates, chosen by kind, with first and
 * second holding the binding, screen, list or view model captured when the consumer was built.
 * Each call casts first, second and the value to the types its branch expects, so a kind paired
 * with the wrong captured objects fails with a ClassCastException. Kinds 0 and 2 show validation
 * text, 1 shows a formatted percentage, 3 toggles the login section, 7 fills the bulk bet rows, 9
 * moves a pager, and any other kind is handled as withdrawal master data.
 */
package app.listeners

import android.content.Intent
import android.os.Trace
import android.util.Log
import android.view.View
import app.adapter.BetPageAdapter
import app.bet.BetTwoViewModel
import app.binding.FormSectionBinding
import app.binding.FourSpinnerBinding
import app.binding.LinearFormBinding
import app.binding.PagerContainerBinding
import app.binding.RelativeSpinnerPairBinding
import app.binding.ResultFormBinding
import app.binding.SpinnerFormBinding
import app.functional.IoConsumer
import app.parcel.NumberFormatter
import app.util.ValidationUtils
import app.util.ViewUtils
import app.ui.AnnouncementListDialogFragment
import authenticate.register.LoginFragment
import com.evneren.togel4d.R
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.bet.model.BetTwoModel
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover
import com.evneren.togel4d.util.ValidateModel
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date

/**
 * Serves several callbacks from one class; [kind] selects the branch and
 * [first] and [second] hold the captured values.
 */
class ResultCallbackDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : IoConsumer<Any?> {
    /**
     * Holds no state beyond the three constructor values, so the same instance can be called
     * repeatedly and each call casts afresh.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val binding = first as SpinnerFormBinding
                val activity = second as ChangePasswordActivity
                val validation = value as ValidateModel
                binding.secondSpinner.showValidation(ValidationUtils.describe(activity, validation))
            }

            1 -> {
                val binding = first as ResultFormBinding
                val activity = second as AddCommissionPlanActivity
                val percent = value as Double
                // The formatted number has a percent sign appended before it is placed into the
                // string resource.
                binding.maxText.text = activity.getString(
                    R.string.my_affiliate_percent,
                    NumberFormatter.format(percent, null, 1, 11) + "%"
                )
            }

            2 -> {
                val binding = first as FourSpinnerBinding
                val activity = second as AddNewMemberActivity
                val validation = value as ValidateModel
                binding.secondInput.showValidation(ValidationUtils.describe(activity, validation))
            }

            3 -> {
                val binding = first as FormSectionBinding
                val fragment = second as LoginFragment
                val visible = value as Boolean
                ViewUtils.setVisible(binding.loginSection.root, visible, false)
                // The fragment is notified only after the section's visibility has been changed.
                fragment.onFormVisibilityChanged()
            }

            7 -> {
                val bulkBetList = first as ArrayList<BetTwoModel>
                val viewModel = second as BetTwoViewModel
                val bet = viewModel.newBetModel
                // An empty string still splits into one empty line, so it produces a single blank
                // row.
                val lines = (value as String).split("\n")

                // With 3 lines, rows 0 to 2 carry the text and rows 3 to 24 are blank, giving 25
                // rows; with 30 lines the padding range 30..24 is empty, so exactly 30 rows are
                // added.
                if (lines.size < 50) {
                    lines.forEachIndexed { index, line ->
                        bulkBetList.add(BetTwoModel(index, line))
                        bet.onNext(BetTwoModel(index, line))
                    }
                    // Pad the list up to 25 empty rows.
                    for (i in lines.size..24) {
                        bulkBetList.add(BetTwoModel(i, ""))
                        bet.onNext(BetTwoModel(i, ""))
                    }
                } else {
                    // With 60 lines, the indices 50 through 59 are pushed in order, so the last
                    // value lastIndex receives is 59, the final row's index; this happens before
                    // any row is added.
                    for (i in 50 until lines.size) {
                        val updatedPostion = i
                        viewModel.lastIndex.onNext(updatedPostion)
                    }

                    // In this branch rows are added for the lines only, with no blank padding.
                    lines.forEachIndexed { index, line ->
                        bulkBetList.add(BetTwoModel(index, line))
                        bet.onNext(BetTwoModel(index, line))
                    }
                }
            }

            9 -> {
                val fragment = first as AnnouncementListDialogFragment
                val binding = second as PagerContainerBinding
                val position = value as Int
                val adapter = fragment.pageEvent
                adapter.onNext(position)
                (fragment.adapterEvent.value as BetPageAdapter?)?.setSelectedId(position)
                binding.viewPager.setOffscreenPageLimit(1)
                // Reads back the value just pushed into pageEvent; the non-null assertion throws
                // if the subject holds no value.
                binding.viewPager.setCurrentItem(adapter.value!!, false)
            }


            else -> {
                // Every kind not matched above, including 4, 5, 6 and 8, lands here.
                val activity = first as WithdrawActivity
                val binding = second as LinearFormBinding
                val masterData = value as WithdrawalMasterDataCover
                // The master data is published before any view is updated.
                activity.masterDataSubject.onNext(masterData)
                // The hint is replaced only when a placeholder is present; otherwise the current
                // hint stays.
                masterData.withdrawalPlaceholder?.let { binding.spinner.hint = it }

                // Only the first bank is shown; if that entry is null, all three text views
                // receive null.
                if (masterData.banks.isNotEmpty()) {
                    binding.leftColumn.visibility = View.VISIBLE
                    binding.rightColumn.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.subtitleText.setTextViewValue(masterData.banks[0]?.bankName)
                    binding.valueText.setTextViewValue(masterData.banks[0]?.bankHolderName)
                    binding.titleText.setTextViewValue(masterData.banks[0]?.bankAccNo)
                } else {
                    binding.leftColumn.visibility = View.GONE
                    binding.rightColumn.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                }
            }
        }
    }
}
