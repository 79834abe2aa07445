/*
 * Reads and updates the user's profile through AccountApi. Each call builds its own client with
 * the 60-second timeout these repositories use outside bet placing, and hands back the Observable
 * as the API returns it.
 */
package app.repository

import app.api.AccountApi
import app.network.ApiClient
import com.evneren.togel4d.server.body.UpdateProfileParam
import com.evneren.togel4d.server.response.JsonGetProfile
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/** The user's profile: reading and updating it. */
class AccountRepository {

    fun getProfile(): Observable<JsonGetProfile> =
        ApiClient.create(AccountApi::class.java, 60L).getProfile()

    /**
     * Only a plain RootResponse comes back, not the updated profile.
     */
    fun updateProfile(param: UpdateProfileParam): Observable<RootResponse> =
        ApiClient.create(AccountApi::class.java, 60L).updateProfile(param)
}
