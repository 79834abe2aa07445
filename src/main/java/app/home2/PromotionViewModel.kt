package app.home2

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import com.evneren.togel4d.server.response.PromotionCover
import java.util.ArrayList
import api.ApiService2
import data.MainRepository
import network.ApiClient
import util.LiveDataFactory

class PromotionViewModel(
    application: Application,
    val repository: MainRepository
) : BaseViewModel(application) {

    val promotions = LiveDataFactory.createState<ArrayList<PromotionCover>>()
    val messageSignal = LiveDataFactory.createEvent<String>()

    /**
     * Sets LOADING before the request, so the screen shows loading while promotions are fetched.
     */
    fun loadPromotions() {
        pageState.value = LoadingState.LOADING

        // A new ApiService2 client is created on every call; the injected repository is not used
        // for this request.
        val source = (ApiClient.create(ApiService2::class.java, 60L) as ApiService2).getPromotions()
        subscribeWithCallbacks(source, SwitchLambda(this, 18), UiCallbackLambda(this, 17))
    }
}
