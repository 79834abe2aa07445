package app.api

import L7.Body
import L7.GET
import L7.POST
import com.evneren.togel4d.server.body.UpdateProfileParam
import com.evneren.togel4d.server.response.JsonGetProfile
import com.evneren.togel4d.server.response.RootResponse
import y6.Observable

interface AccountApi {
    /**
     * The same path serves reading and updating the profile; only the method differs.
     */
    @GET("my-profile")
    fun getProfile(): Observable<JsonGetProfile>

    @POST("my-profile")
    fun updateProfile(@Body param: UpdateProfileParam): Observable<RootResponse>
}
