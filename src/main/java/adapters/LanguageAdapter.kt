/*
 * Lists languages and marks the one whose id equals the session manager's language. Taps arrive
 * from itemClick as positions and leave itemSelected as Language values. A position outside the
 * current items, such as 5 in a three-row list, is dropped rather than indexed. Reading
 * languageList returns a copy, so changing it leaves the rows alone; only assigning to it replaces
 * them.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LanguageItemBinding
import com.evneren.togel4d.server.response.Language
import app.util.toVisibility
import io.reactivex.rxjava3.core.Observable
import viewholder.LanguageViewHolder

class LanguageAdapter : BaseListAdapter<Language>() {

    /** The tapped row's language. */
    val itemSelected: Observable<Language>
        get() = itemClick.filter { it in items.indices }.map { items[it] }

    /** The rows; setting the list replaces them. */
    var languageList: ArrayList<Language>
        get() = ArrayList(items)
        set(value) = replaceItems(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        val viewHolder = holder as LanguageViewHolder

        val item = items[position]

        viewHolder.binding.apply {

            // A null item has a null id, so it gets the mark only when language() also returns
            // null.
            selected.visibility =
                (item?.id == viewHolder.sessionManager.language()).toVisibility(false)

            text.text = item?.label
        }
    }
}
