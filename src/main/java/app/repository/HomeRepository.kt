/*
 * Fetches the home page, the partnership list and the drawer's navigation entries from HomeApi.
 * The three calls share no state, and each builds its own client with a 60-second timeout, so
 * callers may subscribe to them in any order or together.
 */
package app.repository

import app.api.HomeApi
import app.network.ApiClient
import com.evneren.togel4d.server.response.JsonDrawerNavData
import com.evneren.togel4d.server.response.JsonHome
import com.evneren.togel4d.server.response.JsonPartnership
import io.reactivex.rxjava3.core.Observable

/** The home page, the partnerships and the drawer's entries. */
class HomeRepository {

    fun getHome(): Observable<JsonHome> =
        ApiClient.create(HomeApi::class.java, 60L).getHome()

    fun getPartnerships(): Observable<JsonPartnership> =
        ApiClient.create(HomeApi::class.java, 60L).getPartnershipData()

    fun getDrawerNavData(): Observable<JsonDrawerNavData> =
        ApiClient.create(HomeApi::class.java, 60L).getDrawerNavData()
}
