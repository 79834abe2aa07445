/*
 * Shows each currency as a row with its flag and code, and marks as selected the row whose id
 * equals the picked currency's id. Row taps leave on itemClickEvent as the tapped Currency, looked
 * up by position in the current items. setData swaps the whole list through the base adapter, and
 * setSelected stores the pick and then redraws every row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.LinearImageTextBinding
import com.evneren.togel4d.server.response.Currency
import io.reactivex.rxjava3.core.Observable

/**
 * The currencies to pick from: flag and currency code, with the picked one shown selected.
 */
class CurrencyAdapter : BaseListAdapter<Currency>() {

    /**
     * Null until setSelected first runs. Because rows compare by id, another Currency object with
     * the same id still shows as picked.
     */
    private var selected: Currency? = null

    /** The currency of each tapped row. */
    val itemClickEvent: Observable<Currency> = clickSubject.map { items[it] }

    class CurrencyViewHolder(val binding: LinearImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LinearImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        (holder as CurrencyViewHolder).binding.apply {
            image.setImageURI(item.flag)
            text.text = item.currency
            // Set to true or false on every bind, so a recycled row never keeps the selection of
            // the row it showed before.
            root.isSelected = item.id == selected?.id
        }
    }

    fun setData(list: ArrayList<Currency>) = replaceItems(list)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(currency: Currency) {
        selected = currency
        // Redraws all rows because the row picked before and the new one must both change, and
        // neither position is kept.
        notifyDataSetChanged()
    }
}
