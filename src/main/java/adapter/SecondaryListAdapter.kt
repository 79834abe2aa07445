package adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ImageTextItemBinding
import com.evneren.togel4d.module.home.model.HomeMenuModel
import io.reactivex.rxjava3.core.Observable
import viewholder.HomeMenuViewHolder

/**
 * The home screen's menu (MainFragment's bottom list, filled by NavigationConsumer 2): each entry
 * shows its icon and title. A tap gives the row's position on [itemClickEvent] (HomeMenuConsumer 1).
 */
class SecondaryListAdapter : BaseListAdapter<Parcelable>() {

    val itemClickEvent: Observable<Int> get() = itemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HomeMenuViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Items must be HomeMenuModel or null. A null item returns early and leaves the recycled
        // row's previous icon and title in place.
        val item = items[position] as HomeMenuModel? ?: return
        with((holder as HomeMenuViewHolder).binding) {
            iconImage.setActualImageResource(item.iconRes)
            titleText.setText(item.titleRes)
        }
    }
}
