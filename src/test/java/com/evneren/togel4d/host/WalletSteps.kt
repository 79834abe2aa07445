package com.evneren.togel4d.host

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.affiliate.SessionManager
import app.api.ApiService
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.LoginParams
import org.koin.core.context.GlobalContext

/**
 * Steps of the wallet jobs: a first start that picks the first currency, a sign-in that sends the app's
 * login request and keeps its user as the login handler does, then a wallet screen opened from the screen
 * in front with the intent the app builds for it.
 */
fun AppHost.openWalletScreenSignedIn(screen: Class<out Activity>, username: String = "demo", password: String = "demo123"): Activity {
    forgetSessionOfEarlierStart()
    val picker = launch()!!
    picker.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settle()
    val params = LoginParams().apply {
        this.username = username
        this.password = password
    }
    val response = ApiClient.create(ApiService::class.java, 60L).login(params).blockingFirst()
    response.data?.let { GlobalContext.get().get<SessionManager>().saveUser(it) }
    current!!.startActivity(Intent(current, screen))
    settle()
    return current!!
}

/** The signed-in user's balance as the backend keeps it (GET transfer-wallet). */
fun AppHost.walletBalance(): Double =
    ApiClient.create(app.api.BankApi::class.java, 60L).getTransferWallet(0).blockingFirst().data!!.balance!!.toDouble()

/**
 * ApiClient is a process-wide object that injects its SessionManager once, as an app process does once per
 * Koin start. The host starts a new app (and Koin) per test in the same process, so the auth header would
 * read the session of an earlier test's app: the steps hand it the current app's one.
 */
private fun forgetSessionOfEarlierStart() {
    val lazy = ApiClient.sessionManagerLazy
    if (!lazy.isInitialized()) return
    val field = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    field.set(lazy, GlobalContext.get().get<SessionManager>())
}
