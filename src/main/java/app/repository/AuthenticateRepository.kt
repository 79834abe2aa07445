/*
 * Wraps registration through ApiService: sending an OTP to a mobile number, then registering by
 * form or by social login. Each call builds a fresh client with a 60-second timeout and returns
 * the API's Observable untouched. Threading, errors and the order of the steps are left to the
 * caller.
 */
package app.repository

import app.api.ApiService
import app.network.ApiClient
import com.evneren.togel4d.server.body.RegisterParams
import com.evneren.togel4d.server.body.RegisterSocialParams
import com.evneren.togel4d.server.body.RegisterVerifyOtpParams
import com.evneren.togel4d.server.response.JsonRegister
import com.evneren.togel4d.server.response.JsonRegisterSendOtp
import io.reactivex.rxjava3.core.Observable

/** Registration: sending the code to the mobile number, and registering by form or social login. */
class AuthenticateRepository {

    /**
     * Sending the OTP is the step after which the register screen starts its resend window.
     */
    fun sendOtp(param: RegisterVerifyOtpParams): Observable<JsonRegisterSendOtp> =
        ApiClient.create(ApiService::class.java, 60L).sendRegisterOtp(param)

    fun register(param: RegisterParams): Observable<JsonRegister> =
        ApiClient.create(ApiService::class.java, 60L).register(param)

    fun registerSocial(param: RegisterSocialParams): Observable<JsonRegister> =
        ApiClient.create(ApiService::class.java, 60L).registerSocial(param)
}
