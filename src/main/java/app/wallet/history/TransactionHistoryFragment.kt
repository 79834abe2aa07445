/*
 * Shows a paged, filterable transaction history. A filter type from the fragment arguments picks
 * the adapter, date cards and buttons feed HistoryViewModel, and the view model's lists, flags and
 * events are observed back onto the binding or the fragment. initialFilter, fromDateText and
 * toDateText are state holders handed to the view model through bind, so values emitted into them
 * reach it as inputs. onCreate must store the filter before onViewCreated reads it, and the
 * adapter must be replaced before it is attached and before its item clicks are bound.
 */
package app.wallet.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.listeners.ViewUpdateHandler
import app.bank.DateRangeConsumer
import app.bank.HistoryInputConsumer
import app.bank.HistoryItemClickConsumer
import app.bank.HistoryViewModel
import app.bank.ResultConsumer
import app.base.BaseCustomAdapter
import app.base.BaseFragment
import app.state.MutableState
import androidx.viewbinding.ViewBinding
import app.base.ViewFinder
import app.bet.handlers.LoadingConsumer
import app.binding.DateFilterBinding
import app.binding.RefreshListBinding
import app.binding.SecondPairBinding
import app.home.UiEventConsumer
import app.list.PaginationScrollListener
import app.util.createState
import app.util.createStateWith
import app.util.formatDate
import app.util.throttledClicks
import app.adapter.HistoryAdapter
import com.evneren.togel4d.server.response.HistoryData
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evneren.togel4d.R

@Suppress("DEPRECATION")
class TransactionHistoryFragment : BaseFragment<ViewBinding>() {

    /**
     * The Koin viewModel() delegate resolves lazily on first access, and the result is scoped to
     * this fragment.
     */
    private val viewModel: HistoryViewModel by viewModel()

    private val initialFilter: MutableState<String> = createState()
    /**
     * Starts with an adapter for an empty filter so that value is set before onViewCreated runs;
     * it is replaced only when a filter type was supplied.
     */
    val historyAdapter: MutableState<HistoryAdapter> = createStateWith(HistoryAdapter(""))
    @JvmField
    val fromDateText: MutableState<String> = createState()
    val toDateText: MutableState<String> = createState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "STRING" argument, initialFilter is never emitted and the default adapter stays
        // in use.
        arguments?.getString("STRING")?.let { filterType ->
            initialFilter.emit(filterType)
        }
    }

    // Binds the required child views, failing with the id of the first one missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427437, container, false)
        // missingId starts as the id reported when the date filter container is absent. It is
        // switched once that container is found, so the exception names the first child that is
        // absent.
        var missingId = 2131231050
        val filterView = ViewFinder.findChildViewById<View>(view, R.id.dateFilter)
        if (filterView != null) {
            val filterBinding = DateFilterBinding.bind(filterView)
            val listView = ViewFinder.findChildViewById<View>(view, R.id.swipeRefreshLayout)
            if (listView != null) {
                val listBinding = RefreshListBinding.bind(listView)
                return SecondPairBinding(view as LinearLayout, filterBinding, listBinding)
            }
            missingId = 2131231328
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val historyBinding = binding!! as SecondPairBinding
        val filterPanel = historyBinding.firstPanel

        // Set adapter based on filter type
        val filterType = initialFilter.value
        // This must run before the adapter is attached and before its itemClick stream is bound
        // below, because both read historyAdapter.value at that moment.
        if (filterType != null) {
            historyAdapter.emit(HistoryAdapter(filterType))
        }
        val recyclerView = historyBinding.secondPanel.recyclerView
        recyclerView.adapter = historyAdapter.value
        val adapter = historyAdapter.value as BaseCustomAdapter<HistoryData?>
        // The scroll listener is given listSignal, the same stream that is bound to the view model
        // below.
        recyclerView.addOnScrollListener(PaginationScrollListener(adapter, listSignal))

        // Orders and hits start with both dates set to today
        if (initialFilter.value == "order" || initialFilter.value == "hit") {
            // Milliseconds become seconds before formatting; for example, 1700000000123 becomes
            // 1700000000. The hints are hidden while both date fields show the same day.
            val currentTime = System.currentTimeMillis() / 1000
            filterPanel.fromDateHintTextView.visibility = View.GONE
            filterPanel.fromDateTextView.text = formatDate(currentTime, "yyyy-MM-dd")
            filterPanel.toDateHintTextView.visibility = View.GONE
            filterPanel.toDateTextView.text = formatDate(currentTime, "yyyy-MM-dd")
        }

        observeViewModel(viewModel)

        val inputBinding = binding!! as SecondPairBinding
        val inputPanel = inputBinding.firstPanel
        viewModel.apply {
            // Emitted before any bind in this block.
            disposable.emit(lifecycleDisposable())
            bind(initialFilter, HistoryInputConsumer(this, 0))
            bind(refreshSignal, DateRangeConsumer(this, 2))
            bind(resumeSignal, HistoryInputConsumer(this, 3))
            bind(swipeRefreshSignal, HistoryItemClickConsumer(this, 2))
            bind(retrySignal, ResultConsumer(this, 2))
            bind(listSignal, DateRangeConsumer(this, 3))
            // Binds the current adapter instance. If historyAdapter were replaced after this
            // point, item clicks on the new adapter would not be observed.
            bind(historyAdapter.value!!.itemClick, HistoryItemClickConsumer(this, 0))
            // The date cards pass 0L as the throttle argument while the search button passes 250L;
            // each click stream goes to its own consumer mode.
            bind(throttledClicks(inputPanel.fromDateCardView, 0L), ResultConsumer(this, 0))
            bind(throttledClicks(inputPanel.toDateCardView, 0L), DateRangeConsumer(this, 0))
            bind(toDateText, HistoryInputConsumer(this, 1))
            bind(fromDateText, DateRangeConsumer(this, 1))
            bind(throttledClicks(inputPanel.resetButton, 0L), HistoryInputConsumer(this, 2))
            bind(throttledClicks(inputPanel.searchButton, 250L), HistoryItemClickConsumer(this, 1))
            bind(eventManager.events, ResultConsumer(this, 1))
        }

        val outputBinding = binding!! as SecondPairBinding
        viewModel.apply {
            observe(historyFilteredList, HistoryClickConsumer(this@TransactionHistoryFragment, 1))
            observe(historyPendingList, HistoryDataConsumer(this@TransactionHistoryFragment, 1))
            observe(isLoading, UiEventConsumer(this@TransactionHistoryFragment, 28))
            observe(refreshEvent, InputResetConsumer(outputBinding, this@TransactionHistoryFragment))
            observe(emptyState, LoadingConsumer(outputBinding, 22))
            // DispatchConsumer mode 0 expects a Unit value and makes the to-date hint visible
            // again.
            observe(errorState, DispatchConsumer(outputBinding, 0))
        }

        val eventBinding = binding!! as SecondPairBinding
        viewModel.apply {
            observe(historyItemEvent, HistoryClickConsumer(this@TransactionHistoryFragment, 0))
            observe(historyDetailEvent, HistoryDataConsumer(this@TransactionHistoryFragment, 0))
            observe(openFilter, ViewUpdateHandler(11, this@TransactionHistoryFragment, eventBinding))
            observe(openDatePicker, InputResetConsumer(this@TransactionHistoryFragment, eventBinding))
        }
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Only a change to visible emits, so the bound view model gets one more refreshSignal each
        // time the page is shown; hiding emits nothing.
        if (visible) {
            refreshSignal.emit(Unit)
        }
    }
}
