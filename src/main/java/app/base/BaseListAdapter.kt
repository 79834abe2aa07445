package app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import disposables.SubscriptionGuard
import rx.createSubject
import subjects.EventSubject

abstract class BaseListAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val disposeBag = SubscriptionGuard()

    //region Properties
    protected val items = arrayListOf<T>()
    private var selectedId: Int? = null
    var hasSelection: Boolean = false
    val columnCount = 1
    val clickSubject: EventSubject<Int> = createSubject()
    private val longClickSubject: EventSubject<Int> = createSubject()
    //endregion

    //region LifeCycle Override Functions
    final override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set on every bind and capture the bound position, which may become stale
        // if items move without a rebind.
        holder.itemView.setOnClickListener {
            clickSubject.onNext(position)
        }
        holder.itemView.setOnLongClickListener {
            longClickSubject.onNext(position)
            true
        }
    }
    //endregion

    //region Functions
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: ArrayList<T>?) {
        // A null list adds nothing but still triggers a full refresh.
        items.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedId(id: Int?) {
        // Every row is refreshed because the previously selected row is not tracked separately.
        selectedId = id
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: ArrayList<T>?) {
        // Clearing first means a null list empties the adapter.
        items.clear()
        items.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }
    //endregion
}
