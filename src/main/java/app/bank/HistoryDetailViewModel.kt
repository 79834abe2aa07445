/*
 * Holds the state of one bet-history detail screen as RxJava subjects, with historyData as the
 * source. updateState derives the round providers, the active flag, the jackpot text and its HTML,
 * and the copy text from historyData, then marks the page SUCCESS. BetCoverHandler and
 * ReBuyActionHandler write into these subjects and fire the view model's events.
 */
package app.bank

import android.app.Application
import app.affiliate.BluetoothPrinterManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.util.LiveDataFactory
import app.repository.BetRepository
import com.evneren.togel4d.server.response.HistoryData
import com.evneren.togel4d.server.response.ReBetCover

class HistoryDetailViewModel(
    application: Application,
    repo: BetRepository,
    sessionManager: SessionManager,
    bluetoothPrinterManager: BluetoothPrinterManager,
    signalManager: SignalManager,
) : BaseViewModel(application) {

    val repo = repo
    val sessionManager = sessionManager
    val bluetoothPrinterManager = bluetoothPrinterManager
    val signalManager = signalManager

    /**
     * Value subjects such as historyData keep a latest value that updateState and the handlers
     * read back through .value.
     */
    val historyData = LiveDataFactory.createValueSubject<HistoryData>()
    val isActive = LiveDataFactory.createValueSubject<Boolean>()
    val hasJackpotData = LiveDataFactory.createValueSubject<Boolean>()
    val roundProviders = LiveDataFactory.createValueSubject<ArrayList<String>>()
    val jackpotData = LiveDataFactory.createValueSubject<String>()
    val jackpotHtml = LiveDataFactory.createValueSubject<String>()
    val clearEvent = LiveDataFactory.createEventSubject<Unit>()
    val retryEvent2 = LiveDataFactory.createEventSubject<Unit>()
    val reBetEvent = LiveDataFactory.createEventSubject<ReBetCover>()
    val copyTextEvent = LiveDataFactory.createEventSubject<String>()
    val copyBetEvent = LiveDataFactory.createEventSubject<String>()
    val reloadEvent = LiveDataFactory.createEventSubject<Unit>()
    val copyBetText = LiveDataFactory.createValueSubject<String>()
    val orderIdState = LiveDataFactory.createValueSubject<String>()
    val customRoundDataEvent = LiveDataFactory.createEventSubject<String>()
    val closeEvent = LiveDataFactory.createEventSubject<Unit>()
    val actionEvent = LiveDataFactory.createEventSubject<Unit>()

    /**
     * With no history loaded this still completes: providers become an empty list and isActive
     * becomes false.
     */
    fun updateState() {
        roundProviders.onNext(historyData.value?.roundProviderList ?: arrayListOf())
        isActive.onNext(historyData.value?.status == "active")

        historyData.value?.jackpotBetData?.let { rawData ->
            val formatted = rawData.replace("\\n", "\n").replace("\\/", "/").replace("\"", "")
            val html = formatted.replace("\n", "<br/>")

            jackpotData.onNext(formatted)
            jackpotHtml.onNext(html)
        }

        historyData.value?.customRoundData?.let { copyBetText.onNext(it) }

        // When jackpotBetData is null, jackpotData keeps its earlier value, so this flag reflects
        // whatever jackpotData last held.
        hasJackpotData.onNext(!jackpotData.value.isNullOrEmpty())
        pageState.onNext(LoadingState.SUCCESS)
    }
}
