/*
 * Shows a bet confirmation screen for a CustomPlaceBetParam taken from the launching intent: a
 * one-column grid of pool images above a list of rounds, with a confirm button showing the total.
 * onCreate reads the param, wires both RecyclerViews, then gives BetOneViewModel an Input built
 * from the activity's subjects before observing its outputs. Because of that order, the adapters
 * exist before any output arrives. Row remove taps reach the view model through
 * removeClickSubject. Its outputs set the title, the round list, the button text and the image
 * grid, and two of its events close the screen.
 */
package com.evneren.togel4d.module.bet.ui.activity

import app.list.adapters.PhotoAdapter
import app.list.adapters.RoundAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.state.EventSubject
import app.state.MutableState
import app.bet.BetOneViewModel
import app.util.HtmlUtils
import app.bet.handlers.BetOneConfirmationConsumer
import app.binding.HeaderListBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.CustomPlaceBetParam
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.createState as behaviorSubject
import app.util.createStateWithDefault as behaviorSubjectOf
import app.util.LiveDataFactory.createPublishEvent as publishSubject
import app.util.throttleClick
import timber.log.Timber

class BetOneConfirmationActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel by viewModel<BetOneViewModel>()
    private lateinit var binding: HeaderListBinding

    /**
     * Starts empty and is filled only when the intent carries a matching OBJECT extra.
     */
    private val betParamSubject = behaviorSubject<CustomPlaceBetParam>()
    /**
     * Seeded with an adapter, so initRecyclerView can read its value straight away.
     */
    private val gridAdapterSubject = behaviorSubjectOf(PhotoAdapter())
    /**
     * Starts empty and is filled in initRecyclerView before the list reads value.
     */
    private val listAdapterSubject = behaviorSubject<RoundAdapter>()
    private val minusClickSubject = publishSubject<Int>()
    private val plusClickSubject = publishSubject<Int>()
    private val clearClickSubject = publishSubject<Int>()
    private val removeClickSubject = publishSubject<Int>()

    // What the round rows and the confirm dialog report back (ObjectCallbackAdapter, MultiCallback).
    val itemSelectedEvent: EventSubject<Int> = publishSubject()
    /**
     * Both are views of subjects that also go to the view model as removeClick and
     * clearNumberClick, so emitting here drives the view model.
     */
    val itemRemovedEvent: EventSubject<Int> get() = removeClickSubject
    val itemChangedEvent: EventSubject<Int> get() = clearClickSubject
    val retryPosition: EventSubject<Int> = publishSubject()

    /** The pool-image grid's adapter, as BetOneConfirmationConsumer reads it. */
    val photoAdapterRelay: MutableState<PhotoAdapter> get() = gridAdapterSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? turns an absent or differently typed OBJECT extra into null, and then nothing is
        // emitted instead of a crash.
        intent?.apply {
            (getSerializableExtra("OBJECT") as? CustomPlaceBetParam)?.let { param ->
                betParamSubject.accept(param)
            }
        }
        val headerListBinding = HeaderListBinding.inflate(layoutInflater)
        headerListBinding.initRecyclerView()
        // Assigned before setupInput and setupOutput, which read the lateinit field.
        binding = headerListBinding
        bindLayout(headerListBinding)
        observeViewModel(viewModel)
        setupInput()
        setupOutput()
        // messageEvents is also the loadingSuccess input, so this emission reaches the view model
        // only because setupInput ran first.
        messageEvents.accept(Unit)
    }

    private fun HeaderListBinding.initRecyclerView() {
        recyclerView.apply {
            // Span count 1 makes the image grid a single column.
            layoutManager = GridLayoutManager(this@BetOneConfirmationActivity.getActivityContext(), 1)
            // Turning off splitting keeps one gesture from reaching two children at once.
            isMotionEventSplittingEnabled = false
            adapter = gridAdapterSubject.value
        }
        // Each row's tapped position goes to removeClickSubject, which is both itemRemovedEvent
        // and the removeClick input.
        listAdapterSubject.accept(RoundAdapter { position ->
            removeClickSubject.accept(position)
        })
        listBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BetOneConfirmationActivity.getActivityContext())
            isMotionEventSplittingEnabled = false
            adapter = listAdapterSubject.value
        }
    }

    //set input to viewModel
    private fun setupInput() {
        // The local copy is what the anonymous Input and the lambdas capture.
        val binding = this.binding
        val input = object : BetOneViewModel.Input {
            override fun onCleared() = vmDisposable
            override fun betParamData() = betParamSubject
            override fun loadingSuccess() = messageEvents
            override fun clearNumberClick() = clearClickSubject
            override fun minusClick() = minusClickSubject
            override fun plusClick() = plusClickSubject
            override fun submitClick() = binding.confirmButton.throttleClick(500L)
            override fun removeClick() = removeClickSubject
        }
        viewModel.setupInput(input)
    }

    //set output from viewModel
    private fun setupOutput() {
        val binding = this.binding
        val output = viewModel.outputs
        output.selectedName.observeOnUi { title ->
            binding.titleTextView.text = title
        }
        // Each roundDataState emission fills the round list.
        output.roundDataState.observeOnUi { listAdapterSubject.value?.replaceItems(it) }
        output.totalAmountState.observeOnUi {
            // The currency is passed as null when the session has none.
            binding.confirmButton.text = HtmlUtils.formatAmount(it, viewModel.sessionManager.currency()?.currency, 0, 14)
        }
        // The pool images fill the grid.
        observeEvent(output.imageUrlState, BetOneConfirmationConsumer(this, 0))
        output.imageUrlState.observeOnUi { url ->
            Timber.e("url : $url")
        }
        output.aDataEvent.observeOnUi {
            // not used on this screen
        }
        output.removeNumberEvent.observeOnUi {
            // Hands the list adapter subject and the event value back to the view model, so that
            // it changes the round list.
            viewModel.inputs.numberAdapter(listAdapterSubject, it)
        }
        // betCoverEvent closes the screen, just as placeBetEvent does.
        output.betCoverEvent.observeOnUi {
            finish()
        }
        // Removing the last round or editing one goes back to the bet screen.
        output.placeBetEvent.observeOnUi { finish() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onCreate has already created the adapter, so its saved state is restored into the live
        // list.
        listAdapterSubject.value?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The round adapter writes its state into the same bundle that onRestoreInstanceState
        // reads later.
        listAdapterSubject.value?.onSaveInstanceState(outState)
    }

    override fun shouldShowBackButton(): Boolean
        = true

    override fun getToolbarTitle() = getString(R.string.bet_history_create)
}
