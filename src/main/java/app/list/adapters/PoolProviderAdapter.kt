/*
 * Binds provider rows made of an image and a draw time, where the time text also carries the
 * category colour. It follows the same pattern as PoolAdapter, but formats drawTime with
 * HtmlUtils.formatDate and uses a single text view for both roles.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearImageTextBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.base.PoolProviderModel
import holders.PoolProviderViewHolder
import app.util.HtmlUtils

class PoolProviderAdapter : BaseListAdapter<PoolProviderModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PoolProviderViewHolder {

        return LinearImageTextBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PoolProviderViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as PoolProviderViewHolder
        val model = items[position]

        with(holder.binding) {
            image.setImageURI(model?.imageUrl)

            // A null drawTime sets the text to null; otherwise it shows a 12-hour clock time like
            // "09:30 PM".
            text.text = model?.drawTime?.let {
                HtmlUtils.formatDate(
                    it,
                    "hh:mm a",
                )
            }

            // Only a category equal to "abs3" switches the colour; a null category gets the other
            // colour.
            text.setTextColor(
                holder.colorResolver.resolveColor(
                    R.color.f9,
                    model?.category == "abs3",
                    R.color.color_accent,
                ),
            )
        }
    }
}
