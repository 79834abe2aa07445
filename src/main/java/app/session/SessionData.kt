package app.session

import app.home2.PromotionViewModel
import com.evneren.togel4d.module.main.ui.activity.PromotionActivity
import io.reactivex.rxjava3.core.Observable

/**
 * The promotion screen's streams for its view model: its creation and the row taps of its list.
 */
class SessionData(val activity: PromotionActivity) : PromotionViewModel.Input {

    override fun onCreateEvent(): Observable<Unit> = activity.messageEvents

    /**
     * Throws NullPointerException while the adapter subject has no value, so call this only after
     * the adapter is set.
     */
    override fun promotionClick(): Observable<Int> = activity.adapterSubject.value!!.clickSubject
}
