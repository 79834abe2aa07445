/*
 * Shows the details of one wallet history entry in a bottom sheet. onCreate reads a
 * HistoryDetailBottomModel from the "OBJECT" argument and emits it into modelData. onViewCreated
 * then takes modelData.latest() and, keyed by historyType, fills the rows of the linear_detail
 * layout and shows or hides them. setStatusLabel, showRejectRemark and setAmountText fill the
 * shared status, remark and amount rows. They cast binding to LinearDetailBinding, so they work
 * only while the view exists.
 */
package app.wallet.history

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.BaseBottomSheetFragment
import app.binding.LinearDetailBinding
import app.ui.VisibilityHelper
import app.util.HtmlUtils
import app.util.LiveDataFactory
import app.state.MutableState
import com.evneren.togel4d.R
import com.evneren.togel4d.module.wallet.model.HistoryDetailBottomModel
import java.util.Locale

class HistoryDetailDialog : BaseBottomSheetFragment<ViewBinding>() {
    /**
     * Carries the model from onCreate to onViewCreated. It stays empty when the argument is
     * missing or of another type, and then onViewCreated fills nothing.
     */
    val modelData: MutableState<HistoryDetailBottomModel> = LiveDataFactory.create()

    /**
     * The binding is built from linear_detail and typed only as ViewBinding, which is why every
     * helper casts it back to LinearDetailBinding.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = LinearDetailBinding.bind(inflater.inflate(R.layout.linear_detail, container, false))

    fun setStatusLabel(status: String?) {
        val detailBinding = binding!! as LinearDetailBinding
        detailBinding.statusLayout.visibility = View.VISIBLE
        // Uppercasing with Locale.ENGLISH gives the same text on every device, so "approved"
        // always becomes "APPROVED". A null status leaves the text empty while the row is still
        // shown.
        detailBinding.statusText.text = status?.uppercase(Locale.ENGLISH)
        detailBinding.statusText.visibility = View.VISIBLE

        // The colour is matched against the raw status and is case-sensitive, so "Win" or null
        // falls through to yellow, while "win" gives green.
        val colorInt = when (status) {
            "win", "active", "approved" -> ContextCompat.getColor(fragmentContext, R.color.jungleGreen)
            "loss", "removed", "rejected" -> ContextCompat.getColor(fragmentContext, R.color.tomatoRed)
            else -> ContextCompat.getColor(fragmentContext, R.color.sunFlowerYellow)
        }

        detailBinding.statusText.setTextColor(colorInt)
    }

    // The remark row is only shown for rejected entries that carry a remark
    fun showRejectRemark(status: String?, remark: String?) {
        val detailBinding = binding!! as LinearDetailBinding
        // The remark text is set even when the row ends up hidden.
        detailBinding.remarkText.text = remark
        // The condition holds only for a status of exactly lowercase "rejected" together with a
        // non-empty remark; a null status compares as false.
        VisibilityHelper.applyVisibility(
            status.equals("rejected", ignoreCase = false) && !remark.isNullOrEmpty(),
            false,
            detailBinding.remarkLayout,
        )
    }

    fun setAmountText(statusType: Int?, amount: Double?) {
        val detailBinding = binding!! as LinearDetailBinding

        // statusType must be non-null because of the !!. A value of 0 gives "-", a value of 1
        // gives "+", and every other value, including negatives, gives no sign.
        val sign = when {
            statusType!! > -1 -> when (statusType) {
                0 -> "-"
                1 -> "+"
                else -> ""
            }
            else -> ""
        }

        val formattedAmount = HtmlUtils.formatAmount(amount)
        // The space is always inserted. For example, statusType 1 with amount 500.0 shows "+ "
        // before the formatted 500, and statusType 2 leaves the text starting with a bare space.
        detailBinding.amountText.text = "$sign $formattedAmount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog and its view are
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions read an untyped
            // Parcelable, and the safe cast turns a value of another class into null instead of
            // throwing.
            val model = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("OBJECT", HistoryDetailBottomModel::class.java)
            } else {
                it.getParcelable<Parcelable>("OBJECT") as? HistoryDetailBottomModel
            }

            // modelData is emitted only when a model was found, so onViewCreated sees either a
            // real model or nothing.
            model?.let { data -> modelData.emit(data) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val detailBinding = binding!! as LinearDetailBinding
        val statusLayout = detailBinding.statusLayout
        val transactionIdText = detailBinding.idText
        val dateText = detailBinding.dateText
        val remarkLayout = detailBinding.remarkLayout
        val hitNumberLabel = detailBinding.hitNumberLabel
        val promotionLabel = detailBinding.promotionLabel
        val hitNumberText = detailBinding.hitNumberText
        val turnoverLayout = detailBinding.turnoverLayout
        val transferTypeLayout = detailBinding.transferTypeLayout
        val poolLayout = detailBinding.poolLayout
        val bankContentLayout = detailBinding.bankLayout
        val promotionNameText = detailBinding.promotionText
        val targetLayout = detailBinding.targetLayout
        val idLayout = detailBinding.idLayout

        // Nothing is filled when modelData is empty or historyData is null, and the layout keeps
        // its inflated defaults.
        modelData.latest()?.let { data ->

            data.historyData?.let { item ->

                // --- Date ---
                dateText.text = item.timestamp?.let { HtmlUtils.formatDate(it, "yyyy-MM-dd HH:mm:ss") }
                    ?: HtmlUtils.formatDate(item.createdAtTimestamp, "yyyy-MM-dd HH:mm:ss")

                // --- Clear the detail container ---
                detailBinding.detailContainer.removeAllViews()

                // The date has already been set from timestamp, falling back to createdAtTimestamp
                // when timestamp is null. Each branch below chooses the row that identifies the
                // entry and the amount field it reads.
                when (data.historyType) {

                    // --- 1. DEPOSIT/WITHDRAW ---
                    "deposit" -> {
                        // Deposits show idLabel as the id. The row shows the promotion name, with
                        // "-" when it is absent.
                        transactionIdText.text = item.idLabel
                        idLayout.visibility = View.VISIBLE
                        targetLayout.visibility = View.GONE
                        // A null amount falls back to 0.0, so a formatted zero is shown instead of
                        // a blank.
                        setAmountText(item.statusType?.toInt(), item.amount?.toDouble() ?: 0.0)
                        setStatusLabel(item.status)
                        promotionNameText.text = item.promotionName ?: "-" // Display Promotion name for Deposit
                        promotionLabel.visibility = View.VISIBLE
                        promotionNameText.visibility = View.VISIBLE
                        bankContentLayout.visibility = View.GONE
                        // The remark appears only for a deposit whose status is "rejected" and
                        // that carries a remark.
                        showRejectRemark(item.status, item.adminRemark)
                        poolLayout.visibility = View.GONE
                        transferTypeLayout.visibility = View.GONE
                        turnoverLayout.visibility = View.GONE
                    }

                    "withdraw" -> {
                        // Withdrawals show the bank row in place of the promotion row.
                        transactionIdText.text = item.idLabel
                        idLayout.visibility = View.VISIBLE
                        targetLayout.visibility = View.GONE
                        setAmountText(item.statusType?.toInt(), item.amount?.toDouble() ?: 0.0)
                        setStatusLabel(item.status)
                        promotionLabel.visibility = View.GONE
                        promotionNameText.visibility = View.GONE
                        bankContentLayout.visibility = View.VISIBLE
                        // The bank row stacks three lines in order: bank name, holder name,
                        // account number.
                        detailBinding.bankText.text = item.bankName + "\n" + item.bankHolderName + "\n" + item.bankAccNo
                        showRejectRemark(item.status, item.adminRemark)
                        hitNumberLabel.visibility = View.GONE
                        hitNumberText.visibility = View.GONE
                        poolLayout.visibility = View.GONE
                        transferTypeLayout.visibility = View.GONE
                        turnoverLayout.visibility = View.GONE

                    }

                    "hit" -> {
                        // For hits, orderId serves as the id and the status row is hidden
                        // entirely, so setStatusLabel is not called.
                        transactionIdText.text = item.orderId
                        idLayout.visibility = View.VISIBLE
                        targetLayout.visibility = View.GONE
                        // The amount is read from hitAmountDouble instead of amount, still falling
                        // back to 0.0.
                        setAmountText(item.statusType?.toInt(), item.hitAmountDouble?.toDouble() ?: 0.0)
                        statusLayout.visibility = View.GONE
                        promotionLabel.visibility = View.GONE
                        promotionNameText.visibility = View.GONE
                        bankContentLayout.visibility = View.GONE
                        remarkLayout.visibility = View.GONE
                        // A missing hit number shows "-".
                        hitNumberText.text = item.hitNumber ?: "-"
                        hitNumberLabel.visibility = View.VISIBLE
                        hitNumberText.visibility = View.VISIBLE
                        // The pool row shows the image taken from hitPoolImg.
                        detailBinding.poolImage.setImageURI(item.hitPoolImg)
                        poolLayout.visibility = View.VISIBLE
                        transferTypeLayout.visibility = View.GONE
                        turnoverLayout.visibility = View.GONE

                    }

                    "user-transfer" -> {
                        // Transfers swap the id row for the target row, which holds targetNumber.
                        detailBinding.targetText.text = item.targetNumber
                        targetLayout.visibility = View.VISIBLE
                        idLayout.visibility = View.GONE
                        // The amount is read from amountDouble instead of amount.
                        setAmountText(item.statusType?.toInt(), item.amountDouble?.toDouble() ?: 0.0)
                        bankContentLayout.visibility = View.GONE
                        remarkLayout.visibility = View.GONE
                        statusLayout.visibility = View.GONE
                        promotionLabel.visibility = View.GONE
                        promotionNameText.visibility = View.GONE
                        hitNumberLabel.visibility = View.GONE
                        hitNumberText.visibility = View.GONE
                        poolLayout.visibility = View.GONE
                        // The transfer type row shows the raw type string.
                        detailBinding.transferTypeText.text = item.type
                        transferTypeLayout.visibility = View.VISIBLE
                        turnoverLayout.visibility = View.GONE
                    }

                    "rebate" -> {
                        // A null turnoverAmount skips formatting and leaves the turnover text
                        // empty.
                        detailBinding.turnoverText.text = item.turnoverAmount?.let { HtmlUtils.formatAmount(it) }
                        turnoverLayout.visibility = View.VISIBLE
                        targetLayout.visibility = View.GONE
                        idLayout.visibility = View.GONE
                        setAmountText(item.statusType?.toInt(), item.amount?.toDouble() ?: 0.0)
                        bankContentLayout.visibility = View.GONE
                        remarkLayout.visibility = View.GONE
                        promotionLabel.visibility = View.GONE
                        promotionNameText.visibility = View.GONE
                        hitNumberLabel.visibility = View.GONE
                        hitNumberText.visibility = View.GONE
                        poolLayout.visibility = View.GONE
                        transferTypeLayout.visibility = View.GONE
                        // The status label is filled last here, after the other rows have been
                        // set.
                        setStatusLabel(item.status)
                    }

                    "wallet" -> {
                        idLayout.visibility = View.GONE
                        targetLayout.visibility = View.GONE
                        turnoverLayout.visibility = View.GONE
                        // This overwrites the formatted date with the raw createdAt string, so
                        // wallet entries show it unformatted.
                        dateText.text = item.createdAt
                        statusLayout.visibility = View.GONE
                        poolLayout.visibility = View.GONE
                        transferTypeLayout.visibility = View.GONE
                        setAmountText(item.statusType?.toInt(), item.amount?.toDouble() ?: 0.0)
                        // Wallet entries hide the promotion row through promotionLayout, and only
                        // this branch shows the transaction type row.
                        detailBinding.promotionLayout.visibility = View.GONE
                        detailBinding.transactionTypeLayout.visibility = View.VISIBLE
                        detailBinding.transactionTypeText.text = item.transactionType

                        bankContentLayout.visibility = View.GONE
                        remarkLayout.visibility = View.GONE
                        hitNumberLabel.visibility = View.GONE
                        hitNumberText.visibility = View.GONE

                    }


                    else -> {
                        // Dismiss on an unknown type
                        dismissAllowingStateLoss()
                    }
                }
            }

        }
    }
}
