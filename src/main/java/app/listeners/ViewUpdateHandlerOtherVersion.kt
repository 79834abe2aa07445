/*
 * Picks one of two view updates by the numeric kind. Kind 3 writes a formatted total amount, in
 * the session's selected currency, into the summary section of a bet confirmation list. Kind 4
 * restyles one main menu tile from its MainMenuModel and then reports that tile to the main
 * activity as selected. Other kinds do nothing.
 */
package app.listeners

// Not built (build/not-built.txt): branches of ViewUpdateHandler that no caller reaches, moved here unchanged.
// Kind 3 writes a confirmation total through a sessionManager the confirmation screen does not hold (it shows its own total); kind 4 restyles main-menu tiles, and this app's main screen has none.

import io.reactivex.rxjava3.functions.Consumer
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.BetInputBinding
import app.binding.CardGridBinding
import app.binding.FourSpinnerBinding
import app.binding.GridCardsBinding
import app.binding.HeaderListBinding
import app.binding.HistoryFormBinding
import app.binding.LinearFormBinding
import app.binding.ProfileBinding
import app.binding.SecondPairBinding
import app.binding.SpinnerInputBinding
import app.binding.SpinnerPickerBinding
import app.callback.DialogActionDispatcher
import app.util.FormatUtils
import app.util.ValidationUtils
import app.util.ViewUtils
import app.wallet.history.TransactionHistoryFragment
import app.wallet.history.WalletFragment
import com.bumptech.glide.Glide
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.main.model.MainMenuModel
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.util.ValidateModel
import java.util.HashMap
import java.util.HashSet

internal fun viewUpdateHandlerOtherVersion(kind: Int, target: Any?, extra: Any?, t: Any?) {
        when (kind) {
            3 -> {
                val binding = target as HeaderListBinding
                val activity = source as BetOneConfirmationActivity
                val amount = value as Double
                val totalAmountTextView = binding.summaryLayout.totalAmountTextView
                // If no currency is selected, the safe call passes a null currency code to the
                // formatter instead of failing here.
                val currency = activity.sessionManager.getSelectedCurrency()
                // The text is rebuilt from the amount on every call and replaces any earlier
                // total.
                totalAmountTextView.setText(FormatUtils.formatAmount(amount, currency?.currency, 0, 14))
            }
            4 -> {
                val binding = target as GridCardsBinding
                val activity = source as MainActivity
                val model = value as MainMenuModel
                // With SRC_IN, the icon keeps its shape and is painted entirely in model.iconTint.
                binding.menuIconImageView.setColorFilter(model.iconTint, PorterDuff.Mode.SRC_IN)
                binding.menuTextView.setTextColor(model.textColor)
                binding.menuLayout.background = model.backgroundDrawable
                // The indicator's visibility follows model.isSelected. The extra true argument is
                // handled inside ViewUtils.setVisibility.
                ViewUtils.setVisibility(binding.indicatorView, model.isSelected, true)
                // The activity is told about the selection only after the tile has been restyled,
                // so it sees the tile already in its new state.
                activity.onMenuSelected(model)
            }
        }
}
