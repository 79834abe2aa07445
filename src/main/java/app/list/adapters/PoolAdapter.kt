/*
 * Binds Pool rows. Each row shows the item's image, its index, an icon chosen by selection, and a
 * draw time whose colour depends on the category. Every read goes through a safe call, so a null
 * item does not throw.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.PoolItemBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.Pool
import holders.PoolViewHolder
import app.util.HtmlUtils

class PoolAdapter : BaseListAdapter<Pool>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PoolViewHolder = PoolItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let(::PoolViewHolder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as PoolViewHolder
        val model = items[position]

        with(holder.binding) {
            image.setImageURI(model?.imgUrl)
            indexText.text = model?.index.toString()

            // Only an isSelected of true picks the other drawable; null and false give the same
            // one.
            icon.setImageDrawable(
                holder.colorResolver.resolveDrawable(
                    R.drawable.down,
                    model?.isSelected == true,
                    R.drawable.up,
                ),
            )

            // The colour turns on whether category is exactly "abs3"; a null category compares
            // false.
            dateText.setTextColor(
                holder.colorResolver.resolveColor(
                    R.color.f9,
                    model?.category == "abs3",
                    R.color.color_accent,
                ),
            )
            // The draw date is formatted as a 12-hour time with an AM/PM marker, such as "09:30
            // PM"; with no draw date the text is set to null.
            dateText.text = model?.drawDate?.let {
                HtmlUtils.formatNumDate(
                    it,
                    "hh:mm a",
                )
            }
        }
    }
}
