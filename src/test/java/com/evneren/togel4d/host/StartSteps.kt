package com.evneren.togel4d.host

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import app.affiliate.SessionManager
import app.affiliate.SignatureManager
import app.api.ApiService
import app.api.BankApi
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.CustomSpinnerEditText
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.server.body.AddBankParams
import com.evneren.togel4d.server.body.LoginParams
import com.evneren.togel4d.server.response.UserCover
import org.koin.core.context.GlobalContext

/** The app's session store, as the screens read it. */
val AppHost.session: SessionManager get() = GlobalContext.get().get()

/** First run: launch, pick the first currency (IDR) and land on the main screen. */
fun AppHost.openMainScreen(): Activity {
    launch()
    tap("IDR")
    return current!!
}

/**
 * First start, then a sign-in that sends the app's login request and keeps its user as the login screen's
 * handler does; the screen in front is the main screen.
 */
fun AppHost.startSignedIn(username: String = "demo", password: String = "demo123"): Activity {
    openMainScreen()
    logIn(username, password)
    return current!!
}

/** Sends the app's login request and keeps its user as the login screen's handler does; returns the user. */
fun AppHost.logIn(username: String = "demo", password: String = "demo123"): UserCover? {
    val params = LoginParams().apply {
        this.username = username
        this.password = password
    }
    return ApiClient.create(ApiService::class.java, 60L).login(params).blockingFirst().data?.also { session.saveUser(it) }
}

/** The signed-in user's balance as the backend keeps it (GET transfer-wallet). */
fun AppHost.backendBalance(): Double =
    ApiClient.create(BankApi::class.java, 60L).getTransferWallet(0).blockingFirst().data!!.balance!!.toDouble()

/** Types into the input of one of the app's custom fields. */
fun Activity.type(id: Int, text: String) {
    findViewById<CustomSpinnerEditText>(id).getInput().setText(text)
}

/**
 * Taps the shown form field whose input has [hint] (a picker field; the input shows it while empty) as a
 * finger does: a touch down and up on the middle of that input.
 */
fun AppHost.tapField(hint: String) {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is android.widget.TextView && view.hint?.toString() == hint) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    touch(find(current!!.window.decorView) ?: error("no field \"$hint\" on ${current?.javaClass?.simpleName}"))
}

/** Signs in (unless done), opens the main screen's Wallet tab and taps the card with [card]; returns the screen it opens. */
fun AppHost.openFromWalletTab(card: String, signIn: Boolean = true): Activity {
    if (signIn) startSignedIn()
    open(MainActivity::class.java)
    tap("Wallet")
    tap(card)
    return current!!
}

/** Signs in, gives the user a bank (5550001, Demo Player) through the API and opens Withdraw from the Wallet tab. */
fun AppHost.openWithdrawWithABank(): Activity {
    startSignedIn()
    val signature = GlobalContext.get().get<SignatureManager>().sign("21" + "5550001")
    ApiClient.create(BankApi::class.java, 60L).addBank(AddBankParams("21", "5550001", "Demo Player", signature)).blockingFirst()
    return openFromWalletTab("Withdraw", signIn = false)
}

/** From the main screen: the Live tab, then its live chat entry. */
fun AppHost.openLiveChat() {
    tap("Live")
    tap("Live chat")
}

/** The history screen's list of rows (the shown list that the history adapter fills). */
fun AppHost.historyRows(): RecyclerView {
    fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
    return lists(current!!.window.decorView).first { it.isShown && it.adapter is HistoryAdapter }
}

/** Taps the history screen's first row (it shows the record's data, no word of its own). */
fun AppHost.tapFirstHistoryRow() {
    historyRows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    settle()
}

/** From the main screen: the Login tab, username and password, then the login button. */
fun AppHost.signIn(username: String, password: String): Activity? {
    val main = current!!
    tap(main.getString(R.string.login))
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
fun AppHost.backendProfile(username: String, password: String): String = backendRead(username, password, "my-profile")

/** What the backend answers an account at this path, read as any client reads it (sign in, then a GET). */
fun AppHost.backendRead(username: String, password: String, path: String): String {
    val login = java.net.URL("${backend.baseUrl}api/v1/login").openConnection() as java.net.HttpURLConnection
    login.requestMethod = "POST"
    login.doOutput = true
    login.setRequestProperty("Content-Type", "application/json")
    login.outputStream.use { it.write("""{"username":"$username","password":"$password"}""".toByteArray()) }
    val token = com.google.gson.JsonParser.parseString(login.inputStream.reader().readText())
        .asJsonObject.getAsJsonObject("data").get("access_token").asString
    val profile = java.net.URL("${backend.baseUrl}api/v1/$path").openConnection() as java.net.HttpURLConnection
    profile.setRequestProperty("Authorization", "Bearer $token")
    return profile.inputStream.reader().readText()
}

/** Taps the button with this text in the dialog in front (a confirmation's yes or no). */
fun AppHost.tapInDialog(text: String) = tapInDialog(text, frontDialog() ?: error("no dialog shows"))

/** Taps the view with this text in [dialog] (or the clickable view holding it). */
fun AppHost.tapInDialog(text: String, dialog: android.app.Dialog) {
    fun find(view: View): View? {
        if (view is android.widget.TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    val view = find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog, it shows ${dialogTexts()}")
    // The clickable view holding the text (a row), or the text itself (a message's text).
    (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
    settle()
}

/** The dialog in front: the last one shown that still shows. */
fun frontDialog(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

/** The texts the dialog in front shows. */
fun dialogTexts(): List<String> {
    fun texts(v: View): List<String> =
        (if (v is android.widget.TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())
    return frontDialog()?.window?.decorView?.let(::texts).orEmpty()
}
