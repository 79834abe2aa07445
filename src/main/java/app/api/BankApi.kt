/*
 * Declares the money-movement endpoints for deposits, bank accounts, withdrawals, wallet transfers
 * and transaction history, each as a Retrofit call returning an RxJava Observable. The master-data
 * GETs sit beside the POSTs that act on them, and some endpoints share a path or a parameter type.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.evneren.togel4d.server.body.AddBankParams
import com.evneren.togel4d.server.body.AddDepositParams
import com.evneren.togel4d.server.body.RemoveBankParam
import com.evneren.togel4d.server.body.SubmitWithdrawalParams
import com.evneren.togel4d.server.body.TransferUserWalletParams
import com.evneren.togel4d.server.response.JsonAddBank
import com.evneren.togel4d.server.response.JsonAddPaymentGatewayDeposit
import com.evneren.togel4d.server.response.JsonDepositMasterData
import com.evneren.togel4d.server.response.JsonHistory
import com.evneren.togel4d.server.response.JsonHistoryMasterData
import com.evneren.togel4d.server.response.JsonSubmitWithdrawal
import com.evneren.togel4d.server.response.JsonWalletBalance
import com.evneren.togel4d.server.response.JsonWithdrawalMasterData
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

interface BankApi {
    @GET("deposit-master-data")
    fun getDepositMasterData(): Observable<JsonDepositMasterData>

    /**
     * Takes the same AddDepositParams as addDeposit, but uses a different path and returns its own
     * response type rather than RootResponse. The caller picks the flow by picking the method.
     */
    @POST("add-payment-gateway-deposit")
    fun addPaymentGatewayDeposit(@Body param: AddDepositParams?): Observable<JsonAddPaymentGatewayDeposit>

    @POST("add-deposit")
    fun addDeposit(@Body param: AddDepositParams?): Observable<RootResponse>

    /**
     * Shares the withdrawal path with submitWithdrawal below. Only the HTTP method, GET here and
     * POST there, decides which server action runs.
     */
    @GET("withdrawal")
    fun getWithdrawalMasterData(): Observable<JsonWithdrawalMasterData>

    @POST("add-bank")
    fun addBank(@Body param: AddBankParams?): Observable<JsonAddBank>

    @POST("remove-bank")
    fun removeBank(@Body param: RemoveBankParam?): Observable<RootResponse>

    @POST("withdrawal")
    fun submitWithdrawal(@Body param: SubmitWithdrawalParams?): Observable<JsonSubmitWithdrawal>

    @GET("transfer-wallet")
    fun getTransferWallet(
        @Query("with_last_transactions") with_last_transactions: Int?
    ): Observable<JsonWalletBalance>

    @POST("transfer-user-wallet")
    fun transferUserWallet(@Body param: TransferUserWalletParams?): Observable<RootResponse>

    @GET("history-master-data")
    fun getHistoryMasterData(): Observable<JsonHistoryMasterData>

    /**
     * Every filter is nullable and is left out when null. fdate and tdate are sent exactly as the
     * caller formats them, and nothing here checks the dates.
     */
    @GET("history")
    fun getHistory(
        @Query("view") viewBy: String?,
        @Query("page") page: Int?,
        @Query("item_per_page") itemsPerPage: Int?,
        @Query("fdate") fdate: String?,
        @Query("tdate") tdate: String?
    ): Observable<JsonHistory>
}
