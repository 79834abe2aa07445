package app.home

import android.app.Application
import app.base.BaseViewModel
import app.util.LiveDataFactory
import app.util.DisposeBag
import com.evneren.togel4d.server.response.Partnership
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class PartnershipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Index lookups by position in UiEventConsumer case 0 read this list.
     */
    val partnerships = LiveDataFactory.createState<ArrayList<Partnership>>()

    val partnershipLink = LiveDataFactory.createEvent<String>()

    val reloadTrigger = LiveDataFactory.createEvent<Unit>()

    /** What the partnership list dialog feeds in. */
    interface Input {
        fun onDisposeBag(): DisposeBag
        fun onPartnershipList(): Observable<ArrayList<Partnership>>
        fun onPartnershipClick(): Observable<Int>
        fun onCloseClick(): Observable<Unit>
    }

    /** The list the dialog shows. */
    inner class Output {
        val partnershipList: Observable<ArrayList<Partnership>> get() = partnerships
    }

    /** One-off signals: the link to open, and the close that dismisses the dialog. */
    inner class Signal {
        val partnershipLink: Observable<String> get() = this@PartnershipViewModel.partnershipLink
        val reloadTrigger: Observable<Unit> get() = this@PartnershipViewModel.reloadTrigger
    }

    /**
     * The dialog's bag comes first, so every subscription below is tied to it. A tapped position
     * is resolved to its link by UiEventConsumer case 0.
     */
    fun setupInput(input: Input) {
        disposable.onNext(input.onDisposeBag())
        subscribe(input.onPartnershipList(), Consumer { partnerships.onNext(it) })
        subscribe(input.onPartnershipClick(), UiEventConsumer(this, 0))
        subscribe(input.onCloseClick(), Consumer { reloadTrigger.onNext(Unit) })
    }

    fun getOutput() = Output()

    fun getSignal() = Signal()

}
