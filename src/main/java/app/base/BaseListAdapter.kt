package app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.state.EventSubject
import app.util.DisposeBag
import app.util.createSubject
import io.reactivex.rxjava3.core.Observable

abstract class BaseListAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val disposeBag = DisposeBag()

    //region Properties
    protected val items = arrayListOf<T>()
    @set:JvmName("storeSelectedId")
    var selectedId: Int? = null
    var hasSelection: Boolean = false
    val columnCount = 1
    val clickSubject: EventSubject<Int> = createSubject()
    private val longClickSubject: EventSubject<Int> = createSubject()

    /** Row clicks, by position. */
    val itemClick: Observable<Int> get() = clickSubject
    val itemClickRelay: EventSubject<Int> get() = clickSubject

    /** The view type of the trailing row that shows while more items load. */
    val selection: Int = LOADING_ROW_TYPE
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

    fun setItems(list: ArrayList<T>?) = replaceItems(list)

    /** The forms the kind classes call with a list they got untyped; its rows must be of type T. */
    fun replaceItems(list: List<*>?) = replaceItems(list?.let { ArrayList(it.map { row -> row as T }) })

    fun setItems(list: List<*>?) = replaceItems(list)

    fun addItems(list: List<*>?) = addItems(list?.let { ArrayList(it.map { row -> row as T }) })

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: ArrayList<T>?) {
        // Clearing first means a null list empties the adapter.
        items.clear()
        items.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }
    //endregion

    companion object {
        const val LOADING_ROW_TYPE = 1
    }
}
