/*
 * Renders history rows whose label fields depend on historyType, plus an optional trailing loading
 * row. getItemViewType gives the last position columnCount when hasSelection is set and every
 * other position 0; onCreateViewHolder turns 0 into a HistoryViewHolder and any other type into a
 * LoadingViewHolder. onBindViewHolder fills only type-0 rows, in order: labels per historyType,
 * status color, date, signed amount, amount color.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ItemHistoryBinding
import app.loading.LoadingViewHolder
import app.util.formatAmount
import app.util.formatDate
import viewholder.HistoryViewHolder
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.HistoryData
import java.util.Locale

class HistoryAdapter(val historyType: String) : BaseListAdapter<HistoryData>() {
    override fun getItemViewType(position: Int): Int {
        // Example: with 10 items and hasSelection true, position 9 gets columnCount and positions
        // 0 to 8 get 0.
        return if (position == items.size - 1 && hasSelection) {
            columnCount
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Rows of any other type are left as built, so a loading row receives no data.
        if (getItemViewType(position) == 0) {
            holder as HistoryViewHolder
            val item = items[position]

            val binding = holder.binding

            if (historyType == "hit") {
                binding.firstLabel.text = item?.orderId ?: "-"

                binding.secondLabel.text = item?.hitNumber

            } else if (historyType == "user-transfer") {
                binding.firstLabel.text = item?.targetNumber ?: "-"

                binding.secondLabel.text = item?.type

            } else if (historyType == "rebate") {
                binding.firstLabel.text = item?.product ?: "-"
                binding.secondLabel.text = item?.turnoverAmount?.formatAmount().toString()

            } else if (historyType == "wallet") {
                binding.firstLabel.text = item?.transactionType ?: "-"

                binding.createdAtLabel.text = item?.createdAt ?: "-"


            } else if (historyType == "order") {
                // For "order", idLabel "A12" with productType "4D" gives "A12 (4D)"; without a
                // productType the label is idLabel alone.
                var label: String? = item?.idLabel
                val productType = item?.productType
                if (productType != null) {
                    label = "$label ($productType)"
                }
                binding.firstLabel.text = label

                // The status appears in capitals only when it equals "win" ignoring case, so "Win"
                // becomes "WIN"; any other status leaves the label blank.
                binding.secondLabel.text =
                        if (item?.status?.lowercase(Locale.ROOT) == "win") {
                            item.status!!.uppercase(Locale.ENGLISH)
                        } else {
                            ""
                        }

            } else {
                binding.firstLabel.text = item?.idLabel ?: "-"

                binding.secondLabel.text = item?.status?.uppercase(Locale.ENGLISH)

            }

            val statusTextView = binding.secondLabel

            val status = item?.status

            // Order rows always use the chocolate color; other types match on the lower-cased
            // status, so "Approved" and "approved" both give green, and an unknown or null status
            // falls to colorWhiteGhost.
            val statusColor: Int = when {
                historyType == "order" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorChocholate) }

                else -> when (status?.lowercase(Locale.ENGLISH)) {
                    "active", "approved", "win" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorGreen) }

                    "loss", "rejected", "removed" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorCancelIndicator) }

                    "pending" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorOrange) }

                    else -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorWhiteGhost) }
                }

            }

            statusTextView.setTextColor(statusColor)

            // Wallet rows show createdAt as it is; others format timestamp, and when that chain
            // yields null they format createdAtTimestamp instead, ending at "-" when both are
            // null.
            val createdAtText =
                    if (historyType == "wallet") {
                        item?.createdAt ?: "-"
                    }else {
                        item?.timestamp?.formatDate(defaultFormat = "yyyy-MM-dd HH:mm:ss")
                                ?: item?.createdAtTimestamp.let { createdAtTimestamp ->
                                    if (createdAtTimestamp != null) {
                                        createdAtTimestamp.formatDate(
                                                defaultFormat = "yyyy-MM-dd HH:mm:ss",
                                        )
                                    } else {
                                        "-"
                                    }
                                }
                    }

            binding.createdAtLabel.text = createdAtText

            val amountValue = when(historyType) {
                "hit" -> item?.hitAmountDouble?.formatAmount().toString()
                "order" -> item?.apiBetAmount?.formatAmount().toString()
                else -> item?.amount?.formatAmount().toString()
            }

            // Sign is shown only when the entry has a non-negative status type
            val amountIndicator: String = if (historyType == "order") {
                ""
            } else if ((item?.statusType?.toInt() ?: -1) > -1) {
                // A statusType of 0 gives "-" and any positive value gives "+", so statusType 1
                // puts "+" before the formatted amount; a null statusType counts as -1 and adds no
                // sign.
                if (item?.statusType?.toInt() == 0) "-" else "+"
            } else {
                ""
            }

            binding.amountLabel.text = amountIndicator.plus(amountValue)

            val statusType = item?.statusType?.toInt()

            // Only wallet rows with statusType 0 or 1 get accent or green; every other case,
            // including any statusType on other history types, uses colorWhiteGhost.
            val amountLabelColor: Int = when {
                statusType == 0 && historyType == "wallet" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorAccent) }

                statusType == 1 && historyType == "wallet" -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorGreen) }

                else -> { ContextCompat.getColor(holder.colorResolver().context, R.color.colorWhiteGhost) }

            }

            binding.amountLabel.setTextColor(amountLabelColor)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view type must agree with getItemViewType: 0 for data rows, anything else for the
        // loading row.
        return when (viewType) {
            0 -> {
                HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                LoadingViewHolder.create(parent)
            }
        }
    }
}
