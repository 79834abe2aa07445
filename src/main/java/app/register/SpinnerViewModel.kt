package app.register

import android.app.Application
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.livedata.LiveDataFactory
import app.state.MutableState
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData

/**
 * Holds the state shown by a generic selection spinner.
 */
class SpinnerViewModel(
    application: Application,
    val signalManager: SignalManager,
) : BaseViewModel(application) {
    val spinnerModel: MutableState<SpinnerModel> = LiveDataFactory.create()
    val spinnerTitle: MutableState<String> = LiveDataFactory.create()
    /**
     * Position of the chosen row within spinnerItems.
     */
    val selectedIndex: MutableState<Int> = LiveDataFactory.create()
    val spinnerItems: MutableState<ArrayList<SpinnerModelListData>> = LiveDataFactory.create()
}
