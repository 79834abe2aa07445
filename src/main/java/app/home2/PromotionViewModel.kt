/*
 * Loads and exposes the promotion list. setupInput starts loadPromotions when the screen is
 * created and routes row taps, each carrying an Int, to UiEventConsumer. loadPromotions sets
 * LOADING, then subscribes to the promotion request with two callback objects that hold this view
 * model.
 */
package app.home2

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import com.evneren.togel4d.server.response.PromotionCover
import java.util.ArrayList
import app.api.ApiService2
import app.home.UiEventConsumer
import app.repository.MainRepository
import app.network.ApiClient
import app.util.LiveDataFactory
import io.reactivex.rxjava3.core.Observable

class PromotionViewModel(
    application: Application,
    val repository: MainRepository
) : BaseViewModel(application) {

    val promotions = LiveDataFactory.createState<ArrayList<PromotionCover>>()
    val messageSignal = LiveDataFactory.createEvent<String>()

    /**
     * Each call creates a new client and a new subscription, so a repeated create event starts
     * another request.
     */
    fun loadPromotions() {
        pageState.value = LoadingState.LOADING

        val source = (ApiClient.create(ApiService2::class.java, 60L) as ApiService2).getPromotion()
        subscribeWithCallbacks(source, SwitchLambda(this, 18), UiCallbackLambda(this, 17))
    }

    /**
     * The screen's streams: its creation and the taps on the promotion rows.
     */
    interface Input {
        fun onCreateEvent(): Observable<Unit>
        fun promotionClick(): Observable<Int>
    }

    fun setupInput(input: Input) {
        observe(input.onCreateEvent()) { loadPromotions() }
        // A tap shows the promotion's content.
        observe(input.promotionClick(), UiEventConsumer(this, 13))
    }

    // The output streams are this view model's own.
    val outputs: PromotionViewModel get() = this
}
