/*
 * Cancelable dialog fragment that shows a ball grid whose recycler view uses a
 * RandomNumberAdapter, backed by a RandomHotNumberViewModel resolved through Koin. onViewCreated
 * runs a fixed sequence: bind the adapter, set up the view model, route init, refresh and
 * throttled button clicks into view model consumers, observe the random and hot number outputs
 * into the views, then observe the open and reload events. initEvent is emitted only after every
 * one of those subscriptions exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter.RandomNumberAdapter
import android.content.Intent
import com.evneren.togel4d.base.BaseWebViewActivity
import io.reactivex.rxjava3.functions.Consumer
import app.base.BaseDialogViewModel
import app.binding.BallGridBinding as ListItemBinding
import app.home.RandomHotNumberViewModel
import app.home.SessionRefreshConsumer
import app.home.UiEventConsumer
import app.listeners.ClickAction
import app.util.behaviorSubjectOf
import app.util.throttleClicks
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import app.state.EventSubject

class MainFragment2 : BaseDialogViewModel<ViewBinding>() {

    /**
     * The adapter is created once with the fragment and read back through the subject's current
     * value when the view is created.
     */
    val adapter = behaviorSubjectOf(
        RandomNumberAdapter()
    )

    /** Fires once the view model is wired, so the first random number is drawn. */
    private val initEvent = EventSubject<Unit>()

    /**
     * Resolved on first access, on the main thread in onViewCreated; NONE skips locking, so it
     * must not be read from other threads.
     */
    val lazyViewModel: Lazy<RandomHotNumberViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            RandomHotNumberViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return ListItemBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        (binding as ListItemBinding).recyclerView.adapter = adapter.value

        setupViewModel(lazyViewModel.value)
        lazyViewModel.value.inputs(binding as ListItemBinding)
        lazyViewModel.value.outputs(binding as ListItemBinding)
        lazyViewModel.value.inputsViewModel(binding as ListItemBinding)
    }

    private fun RandomHotNumberViewModel.inputs(binding: ListItemBinding) {
        // Hands the fragment's disposeBag to the view model first, ahead of every
        // subscribeCombined call in this method.
        disposable.onNext(this@MainFragment2.disposeBag)
        // The initial event and taps on randomImageView go to the same SessionRefreshConsumer
        // index 0, so the first draw takes the same path as a tap.
        subscribeCombined(initEvent, SessionRefreshConsumer(this, 0))
        subscribeCombined(refreshEvent, CallbackDispatcher(this, 3))

        // Each button is throttled to one click per 500 ms, so a quick double tap reaches its
        // consumer once.
        subscribeCombined(binding.randomImageView.throttleClicks(500L), SessionRefreshConsumer(this, 0))
        subscribeCombined(binding.dreamLibraryButton.throttleClicks(500L), UiEventConsumer(this, 2))
        subscribeCombined(binding.blogButton.throttleClicks(500L), SessionRefreshConsumer(this, 1))
    }

    private fun RandomHotNumberViewModel.outputs(binding: ListItemBinding) {
        // Each emitted string replaces the text of randomNumberText as it arrives.
        observe(
            randomNumber,
            Consumer<String> { binding.randomNumberText.text = it }
        )
        observe(
            hotNumbers,
            CallbackDispatcher(this@MainFragment2, 0)
        )
    }

    private fun RandomHotNumberViewModel.inputsViewModel(binding: ListItemBinding){
        // Each openEvent value starts BaseWebViewActivity, passing its url as the URL extra and
        // its titleId as the TITLE_ID extra.
        observe(openEvent) { startActivity(Intent(requireContext(), BaseWebViewActivity::class.java).putExtra("URL", it.url).putExtra("TITLE_ID", it.titleId)) }
        observe(reloadEvent, ClickAction(this@MainFragment2, 28))
        // Emitted as the very last step, after inputs, outputs and this method's observers are
        // attached, so nothing the init path produces can go unobserved.
        initEvent.onNext(Unit)
    }

}
