/*
 * Lists contact entries as cards that hold an image and the entry's value text. setData swaps in a
 * whole new list through replaceItems, and onBindViewHolder fills each card from the item at its
 * position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.CardImageTextBinding
import com.evneren.togel4d.server.response.ContactUs
import viewholder.ContactUsViewHolder

class ContactUsAdapter : BaseListAdapter<ContactUs>() {

    /** The contact rows; replaces the current ones. */
    fun setData(list: ArrayList<ContactUs>?) = replaceItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CardImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactUsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as ContactUsViewHolder

        val item = items[position]

        viewHolder.binding.apply {

            // If the item or its field is null, the text becomes empty and setImageURI receives
            // null.
            text.text = item?.value

            image.setImageURI(item?.img)
        }
    }
}
