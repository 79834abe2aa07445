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
 * Steps of the affiliate and content jobs: a first start that picks the first currency, a sign-in that
 * sends the app's login request and keeps its user as the login screen's handler does, and opening a
 * screen from the one in front with the intent the app builds for it.
 */
fun AppHost.startSignedIn(username: String = "demo", password: String = "demo123"): Activity {
    val picker = launch()!!
    picker.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settle()
    val params = LoginParams().apply {
        this.username = username
        this.password = password
    }
    val response = ApiClient.create(ApiService::class.java, 60L).login(params).blockingFirst()
    response.data?.let { GlobalContext.get().get<SessionManager>().saveUser(it) }
    return current!!
}

fun AppHost.open(screen: Class<out Activity>): Activity {
    current!!.startActivity(Intent(current, screen))
    settle()
    return current!!
}
