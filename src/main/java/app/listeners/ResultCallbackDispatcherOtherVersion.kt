/*
 * Handles one kind, 11, which shows a validation message on the button of a spinner-pair form in
 * the transfer screen. Every other kind is ignored. The message comes from
 * ValidationUtils.describe, which is given the activity together with the ValidateModel.
 */
package app.listeners

// Not built (build/not-built.txt): branches of ResultCallbackDispatcher that no caller reaches, moved here unchanged.
// No caller constructs ResultCallbackDispatcher with kind 11; TransferActivity writes its validation itself.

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

internal fun resultCallbackDispatcherOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        when (kind) {
            11 -> {
                // The three casts run in order. Any mismatch throws ClassCastException before
                // showValidation is reached, so the button keeps its previous state.
                val binding = first as RelativeSpinnerPairBinding
                val activity = second as TransferActivity
                val validation = value as ValidateModel
                // The text describe returns is passed to showValidation unchanged.
                binding.button.showValidation(ValidationUtils.describe(activity, validation))
            }
        }
}
