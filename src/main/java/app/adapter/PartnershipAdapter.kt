/*
 * Binds each partner's logo URI and name into an image-and-text card. setData replaces the whole
 * list through the base adapter, which also handles the clicks.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.binding.CardImageTextBinding
import com.evneren.togel4d.server.response.Partnership

/**
 * The partners of PartnershipListFragment: logo and name; a tap goes out on [itemClick] as the
 * row's position.
 */
class PartnershipAdapter : BaseListAdapter<Partnership>() {


    class PartnershipViewHolder(val binding: CardImageTextBinding) : BaseViewHolder(binding)

    fun setData(list: ArrayList<Partnership>?) = replaceItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PartnershipViewHolder(CardImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        val binding = (holder as PartnershipViewHolder).binding
        /**
         * The item is nullable, so a null entry sets a null image URI and null text. A recycled
         * card therefore does not keep the previous partner's values.
         */
        binding.image.setImageURI(item?.image)
        binding.text.text = item?.name
    }
}
