/*
 * Shows each category's label as a text row and passes taps on the whole row to the holder's
 * onCategoryClick with that row's category. onCreateViewHolder creates the rows and
 * onBindViewHolder fills them by position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearTextBinding
import com.evneren.togel4d.server.response.Category
import app.util.setThrottledClickListener
import viewholder.CategoryViewHolder

class CategoryAdapter : BaseListAdapter<Category>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as CategoryViewHolder

        val item = items[position]

        viewHolder.binding.apply {

            text.text = item?.label

            // The lambda captures the item read at bind time and is set again on each bind, so a
            // reused row passes its current category.
            root.setThrottledClickListener {
                viewHolder.onCategoryClick(item)
            }
        }
    }
}
