/*
 * Shows promotion covers as rows that hold only an image. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder loads the cover's image URL into it by position. No text or click
 * handling is set here.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.PromotionCoverItemBinding
import com.evneren.togel4d.server.response.PromotionCover
import viewholder.PromotionCoverViewHolder

class PromotionCoverAdapter : BaseListAdapter<PromotionCover>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PromotionCoverItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PromotionCoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as PromotionCoverViewHolder

        val item = items[position]

        viewHolder.binding.apply {

            // If the item, its image or the URL is null, null is passed to setImageURI.
            image.setImageURI(item?.image?.imageUrl)
        }
    }
}
