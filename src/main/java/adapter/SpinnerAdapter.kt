/*
 * Binds SpinnerModelListData rows to an icon-and-title layout. The title is taken from the
 * labelRes string resource when it is set, and from label otherwise. The icon is loaded from
 * imageUrl when that is non-empty, and from imageDrawable otherwise.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ImageTextItemBinding
import com.evneren.togel4d.base.SpinnerModelListData
import app.util.ViewUtils
import viewholder.SpinnerViewHolder

class SpinnerAdapter : BaseListAdapter<SpinnerModelListData>(){

    /**
     * Inflate & return a simple binding-based ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpinnerViewHolder(
            ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    /**
     * Bind data to ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as SpinnerViewHolder
        val item = items[position]

        val b = viewHolder.binding

        // labelRes takes precedence over label, which is shown only when no resource id is set.
        if (item?.labelRes == null) {
            b.titleText.text = item?.label
        } else {
            b.titleText.text = b.root.context.getString(item.labelRes!!)
        }
        if (!item?.imageUrl.isNullOrEmpty()) {
            b.iconImage.setImageURI(item?.imageUrl.orEmpty())
        } else {
            // With no URL and no drawable, the image view is left untouched, so a recycled holder
            // can still hold an earlier row's image.
            if(item?.imageDrawable != null) {
                b.iconImage.setImageDrawable(item.imageDrawable)
            }
        }
        // The condition is true exactly when one of the branches above set an image.
        b.iconImage.visibility = ViewUtils.toVisibility(
            !item?.imageUrl.isNullOrEmpty() || (item?.imageDrawable != null),
            false
        )
    }
}
