/*
 * Lists image addresses as thumbnails. Each row inflates LinearImageItemBinding and sets its
 * string item as the image URI, with no text, colour or selection handling.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearImageItemBinding
import holders.ThumbnailViewHolder

class ThumbnailAdapter : BaseListAdapter<String>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ThumbnailViewHolder {

        return LinearImageItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::ThumbnailViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as ThumbnailViewHolder
        val models = items[position]
        // The URI is reset on every bind, so a recycled row shows only its current item.
        holder.binding.image.setImageURI(models)
    }
}
