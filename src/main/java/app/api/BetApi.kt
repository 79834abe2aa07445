/*
 * Declares the betting endpoints: master data and the lottery-pool list, two separate place-bet
 * calls, and the cancel, rebuy and order-check actions. Each is a Retrofit call returning an
 * RxJava Observable of its own response type.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.evneren.togel4d.server.body.CheckOrderParam
import com.evneren.togel4d.server.body.PlaceBetParam
import com.evneren.togel4d.server.body.PlaceBetTwoParam
import com.evneren.togel4d.server.body.ReBuyCancelBetParam
import com.evneren.togel4d.server.response.JsonBet
import com.evneren.togel4d.server.response.JsonBet2LotteryPool
import com.evneren.togel4d.server.response.JsonBetOneMasterData
import com.evneren.togel4d.server.response.JsonBetTwo
import com.evneren.togel4d.server.response.JsonCancelBet
import com.evneren.togel4d.server.response.JsonCheckOrder
import com.evneren.togel4d.server.response.JsonReBet
import io.reactivex.rxjava3.core.Observable

interface BetApi {
    @GET("get-bet-master-data")
    fun getBetMasterData(): Observable<JsonBetOneMasterData>

    /**
     * placeBet and placeBetTwo use distinct paths, body types and response types.
     */
    @POST("place-bet")
    fun placeBet(@Body param: PlaceBetParam): Observable<JsonBet>

    @GET("retrieve-lottery-pool-list")
    fun getLotteryPoolList(): Observable<JsonBet2LotteryPool>

    @POST("place-bet-two")
    fun placeBetTwo(@Body param: PlaceBetTwoParam): Observable<JsonBetTwo>

    /**
     * cancelBet and rebuyBet take the same ReBuyCancelBetParam, but only rebuyBet's is nullable,
     * and Retrofit rejects a null body there too.
     */
    @POST("cancel-bet")
    fun cancelBet(@Body param: ReBuyCancelBetParam): Observable<JsonCancelBet>

    @POST("rebuy-bet")
    fun rebuyBet(@Body param: ReBuyCancelBetParam?): Observable<JsonReBet>

    @POST("check-order")
    fun checkOrder(@Body param: CheckOrderParam): Observable<JsonCheckOrder>
}
