/*
 * Declares the version, master-data, login, registration, password, FCM-update and logout
 * endpoints as a Retrofit interface. Each method binds one relative path to an HTTP method, so
 * requests resolve against whatever base URL the Retrofit instance was built with. Each call
 * returns an RxJava Observable typed to the expected response.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.evneren.togel4d.server.body.ChangePasswordParams
import com.evneren.togel4d.server.body.LoginParams
import com.evneren.togel4d.server.body.QuickLoginParams
import com.evneren.togel4d.server.body.RegisterParams
import com.evneren.togel4d.server.body.RegisterSocialParams
import com.evneren.togel4d.server.body.RegisterVerifyOtpParams
import com.evneren.togel4d.server.body.ResetPasswordParams
import com.evneren.togel4d.server.body.UpdateFcmParams
import com.evneren.togel4d.server.response.JsonGetVersion
import com.evneren.togel4d.server.response.JsonLogin
import com.evneren.togel4d.server.response.JsonMasterData
import com.evneren.togel4d.server.response.JsonQuickLogin
import com.evneren.togel4d.server.response.JsonRegister
import com.evneren.togel4d.server.response.JsonRegisterSendOtp
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

interface ApiService {
    /**
     * platform is non-null, so every version request carries the platform query parameter.
     */
    @GET("apk_version")
    fun getAppVersion(
        @Query("platform") platform: String
    ): Observable<JsonGetVersion>

    @GET("master-data")
    fun getMasterData(): Observable<JsonMasterData>

    @POST("login")
    fun login(@Body param: LoginParams?): Observable<JsonLogin>

    @POST("quick-login")
    fun quickLogin(@Body param: QuickLoginParams?): Observable<JsonQuickLogin>

    @POST("register-send-otp")
    fun sendRegisterOtp(@Body param: RegisterVerifyOtpParams?): Observable<JsonRegisterSendOtp>

    @POST("register")
    fun register(@Body param: RegisterParams?): Observable<JsonRegister>

    @POST("register-social")
    fun registerSocial(@Body param: RegisterSocialParams?): Observable<JsonRegister>

    @POST("change-password")
    fun changePassword(@Body param: ChangePasswordParams?): Observable<RootResponse>

    @POST("forgot-password")
    fun forgotPassword(@Body param: ResetPasswordParams?): Observable<RootResponse>

    @POST("update-fcm")
    fun updateFcm(@Body param: UpdateFcmParams?): Observable<RootResponse>

    @POST("logout")
    fun logout(): Observable<RootResponse>
}
