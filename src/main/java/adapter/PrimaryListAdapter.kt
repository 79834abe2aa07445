package adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.CardTextBinding
import com.evneren.togel4d.server.response.EventProduct
import io.reactivex.rxjava3.core.Observable
import viewholder.EventProductViewHolder
import java.util.Locale

/**
 * The home screen's event products (MainFragment's top list, filled by PromotionConsumer 1): one
 * card per product, titled by its key the way the product's web page is titled ("live-draw" shows
 * as "Live draw"). A tap gives the row's position on [itemClickEvent] (EventProductConsumer 1).
 */
class PrimaryListAdapter : BaseListAdapter<Parcelable>() {

    val itemClickEvent: Observable<Int> get() = itemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EventProductViewHolder(CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item must be an EventProduct or null; any other Parcelable throws
        // ClassCastException here.
        val item = items[position] as EventProduct?
        (holder as EventProductViewHolder).binding.text.text =
            item?.product?.replace('-', ' ')?.replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
}
