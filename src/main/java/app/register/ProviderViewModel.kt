package app.register

import android.app.Application
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.util.LiveDataFactory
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
