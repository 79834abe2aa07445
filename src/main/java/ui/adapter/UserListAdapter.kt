/*
 * Lists UserList entries as two-text rows showing a username and its total turnover, using the
 * same scheme as BonusCommissionAdapter. getItemViewType can turn the last row into a loading row,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only type-0 rows.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearTwoTextBinding
import app.holder.UserListViewHolder
import app.loading.LoadingViewHolder
import com.evneren.togel4d.server.response.UserList

class UserListAdapter : BaseListAdapter<UserList>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            UserListViewHolder(
                LinearTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LoadingViewHolder.LoadingViewHolderFactory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Loading rows are skipped because they hold no item and are not UserListViewHolder
        // instances.
        if (getItemViewType(position) == 0) {
            val item = items[position]
            val binding = (holder as UserListViewHolder).binding
            binding.firstText.text = item?.totalTurnoverUsername
            // Turnover is shown through toString without formatting. A null item or turnover sets
            // null, which leaves the text empty.
            binding.secondText.text = item?.totalTurnover?.toString()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the final position may report selection, and only while hasSelection is set;
            // every other position is an item row.
            items.size - 1 -> {
                if (hasSelection) selection else 0
            }

            else -> 0
        }
    }
}
