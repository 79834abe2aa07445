/*
 * Shows the same ContactUs entries as a grid of tiles, each with the entry's image and its label.
 * Unlike ContactUsAdapter, it reads label and not value. It defines no setter of its own, so its
 * rows come from the base class list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ContactUsGridItemBinding
import com.evneren.togel4d.server.response.ContactUs
import viewholder.ContactUsGridViewHolder

class ContactUsGridAdapter : BaseListAdapter<ContactUs>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ContactUsGridItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        return ContactUsGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as ContactUsGridViewHolder

        val item = items[position]

        viewHolder.binding.apply {

            // A null item or null fields give a null image address and an empty label.
            image.setImageURI(item?.img)

            label.text = item?.label
        }
    }
}
