/*
 * Shows BonusCommission records as four-text rows in a RecyclerView, using the items list and
 * selection state of BaseListAdapter. getItemViewType decides each row's type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills only type-0 rows, so the last row can
 * show as a loading indicator instead of an item.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearFourTextBinding
import app.ui.binding.BindingHolderOne
import app.loading.LoadingViewHolder
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.BonusCommission

class BonusCommissionAdapter : BaseListAdapter<BonusCommission>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is an item row; any other value, including whatever selection holds, builds a
        // loading row.
        return if (viewType == 0) {
            BindingHolderOne(
                LinearFourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LoadingViewHolder.LoadingViewHolderFactory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Non-zero types are loading rows, which have no item to bind and are not
        // BindingHolderOne instances.
        if (getItemViewType(position) == 0) {
            // A null item or field sets null as the text, which leaves that TextView empty.
            val item = items[position]
            val binding = (holder as BindingHolderOne).binding
            binding.firstText.text = item?.createdAt
            binding.secondText.text = item?.amount?.let {
                HtmlUtils.format(it, null, 0, 15)
            }
            binding.thirdText.text = item?.transactionType
            binding.fourthText.text = item?.status
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the last position can differ from 0: it reports selection while hasSelection is
            // set. With an empty list this branch matches position -1, which is never requested.
            items.size - 1 -> {
                if (hasSelection) selection else 0
            }

            else -> 0
        }
    }
}
