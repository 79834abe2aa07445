/*
 * Binds payment gateway entries into ItemPaymentGatewayBinding rows, setting the icon URI and the
 * name, then coloring card, icon and name through the holder's color resolver. Each color depends
 * on whether the row's bindingAdapterPosition equals the shared selectedId, so a change of
 * selection shows only on rows that are bound again.
 */
package app.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ItemPaymentGatewayBinding
import viewholder.PaymentGatewayViewHolder
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.PaymentGateway

class PaymentGatewayAdapter : BaseListAdapter<PaymentGateway>() {
     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder only ever builds PaymentGatewayViewHolder.
        holder as PaymentGatewayViewHolder
        val item = items[position]

        val binding = holder.binding

        val photoView = binding.photoView

        val labelTextView1 = binding.secondLabel

        photoView.setImageURI(item?.iconImage)

        // Only secondLabel is filled; this adapter never writes firstLabel.
        labelTextView1.text = item?.name

        val cardView = binding.card

        cardView.setCardBackgroundColor(
            holder.colorResolver().resolve(
                lightColor = R.color.colorAccent,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorBlack,
            ),
        )

        // SRC_IN keeps the icon's alpha shape but replaces its pixels with the resolved color, so
        // the icon follows the same selection state as the name text.
        photoView.setColorFilter(
            holder.colorResolver().resolve(
                lightColor = R.color.colorBlack,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorWhite,
            ),
            PorterDuff.Mode.SRC_IN,
        )

        labelTextView1.setTextColor(
            holder.colorResolver().resolve(
                lightColor = R.color.colorBlack,
                isSelected = selectedId == holder.bindingAdapterPosition,
                darkColor = R.color.colorWhite,
            ),
        )

    }



     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentGatewayViewHolder(ItemPaymentGatewayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }
}
