package app.register

import android.app.Application
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.util.LiveDataFactory
import app.util.DisposeBag
import app.listeners.CallbackDispatcher
import com.evneren.togel4d.base.SpinnerOutputModel
import io.reactivex.rxjava3.core.Observable
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.base.SpinnerProviderModelListData

/**
 * Holds the state of the provider selection spinner.
 */
class ProviderViewModel(
    application: Application,
    val signalManager: SignalManager,
) : BaseViewModel(application) {
    val providerModel = LiveDataFactory.create<SpinnerProviderModel>()
    val providerTitle = LiveDataFactory.create<String>()
    val selectedIndex = LiveDataFactory.create<Int>()
    val providerItems = LiveDataFactory.create<ArrayList<SpinnerProviderModelListData>>()
    // Sent after a pick has been posted (listeners.CallbackDispatcher 22): the picker closes.
    val closeEvent = LiveDataFactory.createEvent<Unit>()
    // The pick handed back to the screen that opened the picker.
    val selectedProvider = LiveDataFactory.createEvent<SpinnerOutputModel>()

    /**
     * The picker screen's streams: its lifetime, the model it was opened with and the row taps.
     */
    interface Input {
        fun onLifecycle(): DisposeBag
        fun getSpinnerProviderModel(): Observable<SpinnerProviderModel>
        fun onProviderSelect(): Observable<Int>
    }

    inner class Output {
        fun getProviderTitle(): Observable<String> = providerTitle
        fun getProviderItems(): Observable<ArrayList<SpinnerProviderModelListData>> = providerItems
        fun getSelectedProvider(): Observable<SpinnerOutputModel> = selectedProvider
    }

    fun setupInput(input: Input) {
        disposable.post(input.onLifecycle())
        observe(input.getSpinnerProviderModel()) { model ->
            providerModel.post(model)
            model.myDataList?.let { providerItems.post(it) }
        }
        // A pick goes out as the SPINNER_SELECTION signal (CallbackDispatcher 22), then back to
        // the picker screen as its result.
        observe(input.onProviderSelect()) { index ->
            selectedIndex.post(index)
            CallbackDispatcher(this, 22).accept(index)
            selectedProvider.post(SpinnerOutputModel(providerModel.value?.type, index))
        }
    }

    fun getOutput() = Output()

    /**
     * These streams are created only for their side effects in the factory; nothing here reads
     * them.
     */
    init {
        // Two further streams are created but not kept.
        LiveDataFactory.create<Any>()
        LiveDataFactory.create<Any>()
    }
}
