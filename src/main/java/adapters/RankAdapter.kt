/*
 * Shows ranks as cards with a name, an optional extra label, a hot tag, a list of package names
 * built by hand, and a stroke color that marks the selected card. Selection comes from comparing
 * the row's adapter position with selectedId. Changing the selection therefore needs the affected
 * rows bound again.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.binding.RankItemBinding
import com.evneren.togel4d.server.response.Rank
import com.google.android.material.textview.MaterialTextView
import app.util.toVisibility
import viewholder.RankViewHolder

class RankAdapter : BaseListAdapter<Rank>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as RankViewHolder

        val item = items[position]
        val binding = viewHolder.binding

        binding.apply {

            // The stroke color is resolved from whether this row's position equals selectedId.
            card.strokeColor = viewHolder.colorResolver().resolve(
                2131034227,
                viewHolder.bindingAdapterPosition == selectedId,
                2131034187
            )

            rankName.text = item?.rankName

            extraLabel.text = item?.packageExtraLabel

            // The extra label is shown only when it has at least one character; null and "" both
            // count as absent.
            extraLabel.visibility = item?.packageExtraLabel.isNullOrEmpty().not().toVisibility(false)

            hotTag.visibility = item?.hotTag.toVisibility(false)

            // The container is cleared first because holders are reused. A card last bound with
            // three packages and now with two would otherwise hold five rows.
            container.removeAllViews()
            // One inflated row per package entry.
            (item?.rankPackage ?: ArrayList()).forEach {
                // Each package entry gets its own inflated row. A null rankPackage adds no rows.
                val view = LayoutInflater.from(root.context).inflate(2131427499, container, false)
                // A missing label view throws with the view's resource name, rather than failing
                // later on a null.
                val label = ViewBindings.findChildViewById<MaterialTextView>(view, 2131231246)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(2131231246))
                    )
                // This cast throws unless the inflated row's root is a LinearLayout.
                val layout = view as LinearLayout
                label.text = it?.name
                container.addView(layout)
            }
        }
    }
}
