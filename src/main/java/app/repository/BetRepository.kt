package app.repository

import app.api.BetApi
import app.network.ApiClient
import com.evneren.togel4d.server.body.PlaceBetParam
import com.evneren.togel4d.server.response.JsonBet
import io.reactivex.rxjava3.core.Observable

/** Placing a bet-one order. Placing waits up to 180 seconds, like bet two. */
class BetRepository {

    /**
     * The limit is 180, three times the usual 60, so slow placements are not cut off.
     */
    fun placeBet(param: PlaceBetParam): Observable<JsonBet> =
        ApiClient.create(BetApi::class.java, 180L).placeBet(param)
}
