/*
 * Displays LotteryPool rows in a RecyclerView and sets each row's image and enabled state from
 * three LiveData flags. When a row is bound, has3pmFilter is checked first and hasNo3pmFilter
 * second. If neither is true, every row shows imgEnable and is enabled. Changing a flag does not
 * rebind rows by itself, so refresh must be called afterwards.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LotteryPoolItemBinding
import com.evneren.togel4d.server.response.LotteryPool
import app.util.LiveDataFactory
import viewholder.LotteryPoolViewHolder

class LotteryPoolAdapter : BaseListAdapter<LotteryPool>(){

    val showDefault = LiveDataFactory.create(true)
    val has3pmFilter = LiveDataFactory.create(false)
    val hasNo3pmFilter = LiveDataFactory.create(false)

    /** Rebinds every row, so that a change of the three filter flags above shows. */
    fun refresh() = notifyDataSetChanged()

    /**
     * Inflate & return a simple binding-based ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LotteryPoolViewHolder(
            LotteryPoolItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    /**
     * Bind data to ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as LotteryPoolViewHolder
        val item = items[position]

        val b = viewHolder.binding

        // has3pmFilter wins if both flags are true. A null item, or a null has3pm, counts as not
        // matching, so that row gets imgDisable and is disabled.
        if (has3pmFilter.value == true) {
            b.image.setImageURI(
                if (item?.has3pm == true)
                    item.imgEnable.orEmpty()
                else
                    item?.imgDisable.orEmpty()
            )
            b.root.isEnabled = item?.has3pm == true
        } else if (hasNo3pmFilter.value == true) {
            b.image.setImageURI(
                if (item?.has3pm == false)
                    item.imgEnable.orEmpty()
                else
                    item?.imgDisable.orEmpty()
            )
            b.root.isEnabled = item?.has3pm == false
        } else {
            // No filter is set here, so imgEnable is passed without orEmpty and may be null.
            b.image.setImageURI(item?.imgEnable)
            b.root.isEnabled = true
        }


    }

}
