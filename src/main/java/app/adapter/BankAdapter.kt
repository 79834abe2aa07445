/*
 * Binds bank entries from BaseListAdapter's items into card rows: onCreateViewHolder wraps an
 * inflated ItemCardBinding in a BankViewHolder, and onBindViewHolder fills the image and two
 * labels, then colors the card and both texts. Each color call passes whether this row's
 * bindingAdapterPosition equals the shared selectedId, so a change of selection shows only on rows
 * that are bound again.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ItemCardBinding
import viewholder.BankViewHolder
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.Bank

class BankAdapter : BaseListAdapter<Bank>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder only ever builds BankViewHolder.
        holder as BankViewHolder
        val item = items[position]

        val binding = holder.binding

        val photoView = binding.photoView

        // The numbering is crossed: labelTextView2 is firstLabel and gets bankHolderName, while
        // labelTextView1 is secondLabel and gets the bank name.
        val labelTextView2 = binding.firstLabel

        val labelTextView1 = binding.secondLabel

        photoView.setImageURI(item?.path)

        labelTextView1.text = item?.name

        labelTextView2.text = item?.bankHolderName

        val cardView = binding.card

        cardView.setCardBackgroundColor(
            holder.colorResolver().resolve(
                lightColor = R.color.colorAccent,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorBlack,
            ),
        )

        labelTextView1.setTextColor(
            holder.colorResolver().resolve(
                lightColor = R.color.colorBlack,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorWhite,
            ),
        )

        labelTextView2.setTextColor(
            holder.colorResolver().resolve(
                lightColor = R.color.colorBlack,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorWhite,
            ),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
