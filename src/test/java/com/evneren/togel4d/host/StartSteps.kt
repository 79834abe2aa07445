package com.evneren.togel4d.host

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.affiliate.SessionManager
import app.api.ApiService
import app.api.BankApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.evneren.togel4d.server.body.LoginParams
import org.koin.core.context.GlobalContext

/** The app's session store, as the screens read it. */
val AppHost.session: SessionManager get() = GlobalContext.get().get()

/** First run: launch, pick the first currency (IDR) and land on the main screen. */
fun AppHost.openMainScreen(): Activity {
    val picker = launch()!!
    picker.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settle()
    return current!!
}

/**
 * First start, then a sign-in that sends the app's login request and keeps its user as the login screen's
 * handler does; the screen in front is the main screen.
 */
fun AppHost.startSignedIn(username: String = "demo", password: String = "demo123"): Activity {
    openMainScreen()
    val params = LoginParams().apply {
        this.username = username
        this.password = password
    }
    ApiClient.create(ApiService::class.java, 60L).login(params).blockingFirst().data?.let { session.saveUser(it) }
    return current!!
}

/** The signed-in user's balance as the backend keeps it (GET transfer-wallet). */
fun AppHost.backendBalance(): Double =
    ApiClient.create(BankApi::class.java, 60L).getTransferWallet(0).blockingFirst().data!!.balance!!.toDouble()

/** Types into the input of one of the app's custom fields. */
fun Activity.type(id: Int, text: String) {
    findViewById<CustomSpinnerEditText>(id).getInput().setText(text)
}

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
}

/** From the main screen: the Login tab, username and password, then the login button. */
fun AppHost.signIn(username: String, password: String): Activity? {
    val main = current!!
    main.tap(R.id.fourthConstraintLayout)
    settle()
    main.type(R.id.leftSpinner, username)
    main.type(R.id.rightSpinner, password)
    tap(main.getString(R.string.log_in))
    return current
}

/** Whether the backend lets this username and password sign in now (a plain call, as any client makes). */
fun AppHost.backendAccepts(username: String, password: String): Boolean {
    val connection = java.net.URL("${backend.baseUrl}api/v1/login").openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write("""{"username":"$username","password":"$password"}""".toByteArray()) }
    return connection.responseCode == 200
}

/** Opens a screen with the intent the app builds for it, from the screen in front. */
fun AppHost.open(intent: android.content.Intent): Activity? {
    current!!.startActivity(intent)
    settle()
    return current
}

/** Opens a screen with a plain intent (no extras), as the app's menus open it, from the screen in front. */
fun AppHost.open(screen: Class<out Activity>): Activity = open(Intent(current, screen))!!

/** The profile the backend holds for an account, read as any client reads it (sign in, then my-profile). */
fun AppHost.backendProfile(username: String, password: String): String {
    val login = java.net.URL("${backend.baseUrl}api/v1/login").openConnection() as java.net.HttpURLConnection
    login.requestMethod = "POST"
    login.doOutput = true
    login.setRequestProperty("Content-Type", "application/json")
    login.outputStream.use { it.write("""{"username":"$username","password":"$password"}""".toByteArray()) }
    val token = com.google.gson.JsonParser.parseString(login.inputStream.reader().readText())
        .asJsonObject.getAsJsonObject("data").get("access_token").asString
    val profile = java.net.URL("${backend.baseUrl}api/v1/my-profile").openConnection() as java.net.HttpURLConnection
    profile.setRequestProperty("Authorization", "Bearer $token")
    return profile.inputStream.reader().readText()
}

/** Taps the button with this text in the dialog in front (a confirmation's yes or no). */
fun AppHost.tapInDialog(text: String) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: error("no dialog shows")
    fun find(view: View): View? {
        if (view is android.widget.TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    (find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog")).performClick()
    settle()
}
