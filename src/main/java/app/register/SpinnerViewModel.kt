/*
 * Backs a generic picker screen. setupInput subscribes to the screen's streams, and the model the
 * screen was opened with fills spinnerModel, the title and the rows. Each row tap becomes a
 * SpinnerOutputModel holding that model's type and the tapped index. The result goes out twice:
 * first as a SPINNER_SELECTION signal with the model in the intent's "OBJECT" extra, then on
 * selectedItem, which Output exposes along with the title and rows. For example, tapping row 2 of
 * a COUNTRY_CODE list sends SpinnerOutputModel(COUNTRY_CODE, 2), and CurrencyEventConsumer turns
 * that into the third currency of the cached list.
 */
package app.register

import android.app.Application
import app.affiliate.SignalManager
import app.base.BaseViewModel
import android.content.Intent
import app.state.EventSubject
import app.util.DisposeBag
import app.util.LiveDataFactory
import com.evneren.togel4d.base.SpinnerOutputModel
import io.reactivex.rxjava3.core.Observable
import app.state.MutableState
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData

class SpinnerViewModel(
    application: Application,
    val signalManager: SignalManager,
) : BaseViewModel(application) {
    val spinnerModel: MutableState<SpinnerModel> = LiveDataFactory.create()
    val spinnerTitle: MutableState<String> = LiveDataFactory.create()
    val selectedIndex: MutableState<Int> = LiveDataFactory.create()
    val spinnerItems: MutableState<ArrayList<SpinnerModelListData>> = LiveDataFactory.create()
    val selectedItem: EventSubject<SpinnerOutputModel> = LiveDataFactory.createEvent()
    // The picked entry as listeners.CallbackDispatcher 21 writes it: the model and its value, id and label.
    val selectedSpinner: MutableState<SpinnerModel> = LiveDataFactory.create()
    val selectedValue: MutableState<String> = LiveDataFactory.create()
    val selectedId: MutableState<Int> = LiveDataFactory.create()
    val selectedLabel: MutableState<String> = LiveDataFactory.create()

    /**
     * The picker screen's streams: its lifetime, the model it was opened with and the row taps.
     */
    interface Input {
        fun onLifecycle(): DisposeBag
        fun getSpinnerModel(): Observable<SpinnerModel>
        fun onItemClick(): Observable<Int>
    }

    inner class Output {
        fun getSpinnerTitle(): Observable<String> = spinnerTitle
        fun getSpinnerItems(): Observable<ArrayList<SpinnerModelListData>> = spinnerItems
        fun getSelectedItem(): Observable<SpinnerOutputModel> = selectedItem
    }

    fun setupInput(input: Input) {
        disposable.post(input.onLifecycle())
        observe(input.getSpinnerModel()) { model ->
            spinnerModel.post(model)
            // model.title is a string resource id that is resolved here, such as the
            // R.string.choose_country passed by SpinnerListConsumer.
            spinnerTitle.post(getApplication<Application>().getString(model.title))
            spinnerItems.post(model.list)
        }
        // The pick goes to whoever opened the picker as the SPINNER_SELECTION signal, then the
        // picker closes.
        observe(input.onItemClick()) { index ->
            selectedIndex.post(index)
            // The type comes from the last model posted. A tap before any model arrives gives a
            // null type, which CurrencyEventConsumer ignores.
            val output = SpinnerOutputModel(spinnerModel.value?.type, index)
            signalManager.post("SPINNER_SELECTION", Intent().putExtra("OBJECT", output))
            selectedItem.post(output)
        }
    }

    fun getOutput() = Output()
}
