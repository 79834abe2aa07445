package app.repository

import app.api.BankApi
import app.network.ApiClient
import com.evneren.togel4d.server.response.JsonWalletBalance
import io.reactivex.rxjava3.core.Observable

/** The wallet's balance; with withLastTransactions 1 the last transactions come with it. */
class WalletRepository {

    /**
     * withLastTransactions is passed unchecked; values other than 1 are left to the server.
     */
    fun fetchWallet(withLastTransactions: Int?): Observable<JsonWalletBalance> =
        ApiClient.create(BankApi::class.java, 60L).getTransferWallet(withLastTransactions)
}
