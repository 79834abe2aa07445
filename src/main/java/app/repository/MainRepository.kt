package app.repository

import app.api.ApiService2
import app.network.ApiClient
import com.evneren.togel4d.server.response.JsonGetHotRandomNumber
import io.reactivex.rxjava3.core.Observable

/** Content of the main screens: the hot numbers. */
class MainRepository {

    /**
     * The service names it getRandomNumber; this wrapper's name says the content is hot numbers.
     */
    fun getRandomHotNumbers(): Observable<JsonGetHotRandomNumber> =
        ApiClient.create(ApiService2::class.java, 60L).getRandomNumber()
}
