/*
 * Declares three parameterless GET endpoints for home, partnership and drawer-nav data. Each is a
 * Retrofit call returning an RxJava Observable of its typed response.
 */
package app.api

import retrofit2.http.GET
import com.evneren.togel4d.server.response.JsonDrawerNavData
import com.evneren.togel4d.server.response.JsonHome
import com.evneren.togel4d.server.response.JsonPartnership
import io.reactivex.rxjava3.core.Observable

interface HomeApi {
    @GET("home")
    fun getHome(): Observable<JsonHome>

    @GET("partnership-data")
    fun getPartnershipData(): Observable<JsonPartnership>

    @GET("drawer-nav-data")
    fun getDrawerNavData(): Observable<JsonDrawerNavData>
}
