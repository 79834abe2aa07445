package com.evneren.togel4d.host

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.affiliate.SessionManager
import app.api.ApiService
import app.api.BetApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.LoginParams
import org.koin.core.context.GlobalContext

/**
 * Steps of the bet jobs: a first start that picks the first currency, a sign-in that sends the app's login
 * request and keeps its user as the app's login handler does, then the bet screen opened from the screen in
 * front with the intent the home menu builds for it (no extras).
 */
fun AppHost.openBetScreenSignedIn(screen: Class<out Activity>, username: String = "demo", password: String = "demo123"): Activity {
    val picker = launch()!!
    picker.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settle()
    val params = LoginParams().apply {
        this.username = username
        this.password = password
    }
    val response = ApiClient.create(ApiService::class.java, 60L).login(params).blockingFirst()
    response.data?.let { GlobalContext.get().get<SessionManager>().saveUser(it) }
    // ApiClient's header interceptor keeps the SessionManager it first injected for the life of the class
    // loader, which under Robolectric outlives each test's app: the user is kept there too, so the
    // requests carry this sign-in's token.
    response.data?.let { ApiClient.sessionManagerLazy.value.saveUser(it) }
    current!!.startActivity(Intent(current, screen))
    settle()
    return current!!
}

/** The balance the backend holds for the signed-in user, as the bet screens read it (bet master data). */
fun AppHost.backendBalance(): Double? =
    ApiClient.create(BetApi::class.java, 60L).getBetMasterData().blockingFirst().data?.balance?.toDouble()
