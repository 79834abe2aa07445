/*
 * Lists the app name and icon pairs that can be chosen; each row shows an icon drawable, a name
 * string and a trailing mark. The mark goes on the row whose adapter position equals the value
 * saved in preferences under "APP_CUSTOM_NAME_AND_ICON". Because of this, when the saved value
 * changes, the rows must be bound again for the mark to move.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearIconTextBinding
import com.evneren.togel4d.base.CustomAppNameAndIcon
import app.util.toVisibility
import viewholder.CustomAppNameAndIconViewHolder

class CustomAppNameAndIconAdapter : BaseListAdapter<CustomAppNameAndIcon>() {

    /** Whether a new name and icon has just been picked; the screen sets it before rebinding every row. */
    var isNewIconSelected: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LinearIconTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomAppNameAndIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as CustomAppNameAndIconViewHolder

        val item = items[position]

        // The trailing mark casts the saved value to Int, and that cast throws if the value is
        // missing or not an Int. For example, a saved 2 marks only the third row.
        viewHolder.binding.apply {

            // Resource ids become a drawable and a string at bind time. A null iconRes clears the
            // icon, and a null nameRes leaves the text empty.
            icon.setImageDrawable(
                item?.iconRes?.let {
                    ContextCompat.getDrawable(
                        viewHolder.colorResolver().context,
                        it
                    )
                }
            )

            text.text = item?.nameRes?.let { root.context.getString(it) }

            // The stored choice is the position of the selected entry.
            trailingIcon.visibility =
                ((viewHolder.sessionManager.preferences.getData(0, "APP_CUSTOM_NAME_AND_ICON") as Int) ==
                        viewHolder.bindingAdapterPosition).toVisibility(false)
        }
    }
}
