package app.home

import android.app.Application
import app.base.BaseViewModel
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Partnership

class PartnershipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Index lookups by position in UiEventConsumer case 0 read this list.
     */
    val partnerships = LiveDataFactory.createState<ArrayList<Partnership>>()

    val partnershipLink = LiveDataFactory.createEvent<String>()

    val reloadTrigger = LiveDataFactory.createEvent<Unit>()

}
