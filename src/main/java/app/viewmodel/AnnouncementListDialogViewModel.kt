package app.viewmodel

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.ui.CallbackDispatcher
import app.util.DisposeBag
import app.util.LiveDataFactory
import app.util.addTo
import com.evneren.togel4d.server.response.Announcements
import io.reactivex.rxjava3.core.Observable

/**
 * The announcement list dialog: the pages, the page a tap on the list moves to, and closing,
 * which saves the "do not show again" choice (app.ui.CallbackDispatcher case 2) before the
 * dialog goes.
 */
class AnnouncementListDialogViewModel(
    application: Application,
    val sessionManager: SessionManager,
) : BaseViewModel(application) {

    /**
     * The dialog's streams. Every subscription goes into the bag this supplies, so they all end
     * together.
     */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getAnnouncementList(): Observable<ArrayList<Announcements>>
        fun getItemClick(): Observable<Int>
        fun getDoNotShowCheck(): Observable<Boolean>
        fun getCloseEvent(): Observable<Boolean>
    }

    val announcements = LiveDataFactory.create<ArrayList<Announcements>>()
    val currentItem = LiveDataFactory.create<Int>()
    /**
     * Starts false, so the choice is unset until the check box reports.
     */
    val doNotShow = LiveDataFactory.createDefault(false)
    /** Emitted once the choice is saved. */
    val announcementSignal = LiveDataFactory.createEvent<Unit>()
    /**
     * The same event as announcementSignal, so a dismiss only follows a saved choice.
     */
    val dismissEvent get() = announcementSignal

    fun setupInput(input: Input) {
        val bag = input.getDisposeBag()
        input.getAnnouncementList().subscribe { announcements.onNext(it) }.addTo(bag)
        input.getItemClick().subscribe { currentItem.onNext(it) }.addTo(bag)
        input.getDoNotShowCheck().subscribe { doNotShow.onNext(it) }.addTo(bag)
        // Close values go through dispatcher case 2 rather than straight to dismissEvent, so the
        // choice is saved first.
        input.getCloseEvent().subscribe { CallbackDispatcher(this, 2).accept(it) }.addTo(bag)
    }
}
