/*
 * Lists image addresses. Each row inflates ConstraintImageItemBinding and hands its string item
 * straight to the image view as a URI, with no formatting or selection state.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ConstraintImageItemBinding
import holders.PhotoViewHolder

class PhotoAdapter : BaseListAdapter<String>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotoViewHolder {

        return ConstraintImageItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PhotoViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as PhotoViewHolder
        val models = items[position]
        // The URI is set on every bind, so a recycled holder shows the current row's item.
        holder.binding.image.setImageURI(models)
    }
}
