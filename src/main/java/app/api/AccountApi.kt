/*
 * Declares the profile endpoints as Retrofit calls. Reading and updating share the my-profile
 * path, and only the HTTP method tells them apart: GET reads, POST sends a body.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.evneren.togel4d.server.body.UpdateProfileParam
import com.evneren.togel4d.server.response.JsonGetProfile
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

interface AccountApi {
    @GET("my-profile")
    fun getProfile(): Observable<JsonGetProfile>

    @POST("my-profile")
    fun updateProfile(@Body param: UpdateProfileParam): Observable<RootResponse>
}
