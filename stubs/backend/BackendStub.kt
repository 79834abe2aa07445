/*
 * Stand-in for the app's backend: the REST API that the Retrofit interfaces in app/api call
 * (ApiService, ApiService2, AccountApi, BankApi, BetApi, HomeApi, ReferralApi). The real backend
 * can't be had here; tests and the start run this one on 127.0.0.1 on a free port and point
 * ApiClient.baseUrl at it.
 *
 * It keeps its state in memory (accounts, sessions, balances, bank accounts, bets, deposits,
 * withdrawals, transfers, history, referrals, commissions) and reads its master data from the plain
 * file stubs/master-data.json. It answers from what it is sent: register stores the account, login
 * checks the password, a bet takes the stake from the balance, and so on. Signed requests are
 * checked the way the app's SignatureManager signs them: SHA-256 of the source text, lower-case hex.
 *
 * Answers have the app's shape: {"code": 1000, "message": ..., "data": ...} on success; a refused
 * request gets HTTP 422 with {"code": 422, "message": ..., "error": {field: [messages]}}, and a
 * request without a valid token HTTP 401.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.ceil
import kotlin.math.max

class BackendStub private constructor(private val master: JsonObject) : AutoCloseable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()

    /** The port the stand-in listens on, chosen by the system. */
    val port: Int get() = server.address.port

    /** What ApiClient.baseUrl is set to; ApiClient adds "api/<version>/". */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private class Account(
        val userId: Int,
        var username: String,
        var password: String,
        var name: String?,
        var mobile: String?,
        var countryCode: String?,
        var email: String?,
        var currency: String,
        var balance: Double,
        val refCode: String,
        val referrer: Account?,
        val socialId: String?,
        val createdAt: String,
    ) {
        var customName: String? = null
        var dob: String? = null
        var gender: String? = null
        var rankId: String? = null
        var fcmToken: String? = null
        val banks = mutableListOf<JsonObject>()
        val history = mutableListOf<JsonObject>()
        val bets = mutableListOf<JsonObject>()
        val commissions = mutableListOf<JsonObject>()
        val commPlans = mutableListOf<JsonObject>()
    }

    private class Refused(val status: Int, override val message: String, val field: String?) : Exception(message)

    private class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: JsonObject,
        val account: Account?,
    ) {
        fun user(): Account = account ?: throw Refused(401, "Unauthenticated.", null)
        fun text(key: String): String? = query[key] ?: body.get(key)?.takeUnless { it.isJsonNull }?.let {
            if (it.isJsonPrimitive) it.asString else it.toString()
        }
    }

    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val sentCodes = mutableMapOf<String, Pair<String, String>>()
    private var nextId = 1000

    private val routes: Map<String, (Call) -> JsonElement?> = mapOf(
        // ApiService
        "GET apk_version" to { _ -> linked(master.getAsJsonObject("app_version")) },
        "GET master-data" to { _ -> masterData() },
        "POST login" to ::login,
        "POST quick-login" to ::quickLogin,
        "POST register-send-otp" to ::sendRegisterOtp,
        "POST register" to ::register,
        "POST register-social" to ::registerSocial,
        "POST change-password" to ::changePassword,
        "POST forgot-password" to ::forgotPassword,
        "POST update-fcm" to { c -> c.user().fcmToken = c.text("fcm_token"); null },
        "POST logout" to ::logout,
        // ApiService2
        "GET get-random-number" to { _ -> master.getAsJsonArray("hot_numbers") },
        "POST update-package" to ::updatePackage,
        "GET get-package" to { c -> c.user(); obj("rank_list" to master.getAsJsonArray("ranks")) },
        "GET all-blog" to ::blogs,
        "GET get-promotion" to { _ -> obj("data" to master.getAsJsonArray("promotions")) },
        "GET cms-data" to { _ -> linked(master.getAsJsonObject("cms")) },
        // AccountApi
        "GET my-profile" to ::profile,
        "POST my-profile" to ::updateProfile,
        // BankApi
        "GET deposit-master-data" to { c -> c.user(); master.getAsJsonObject("deposit") },
        "POST add-deposit" to ::addDeposit,
        "POST add-payment-gateway-deposit" to ::addGatewayDeposit,
        "GET withdrawal" to ::withdrawalMasterData,
        "POST add-bank" to ::addBank,
        "POST remove-bank" to ::removeBank,
        "POST withdrawal" to ::withdraw,
        "GET transfer-wallet" to ::wallet,
        "POST transfer-user-wallet" to ::transfer,
        "GET history-master-data" to { c -> c.user(); master.getAsJsonArray("history_kinds") },
        "GET history" to ::history,
        // BetApi
        "GET get-bet-master-data" to ::betMasterData,
        "POST place-bet" to ::placeBet,
        "GET retrieve-lottery-pool-list" to ::lotteryPools,
        "POST check-order" to ::checkOrder,
        "POST place-bet-two" to ::placeBetTwo,
        "POST cancel-bet" to ::cancelBet,
        "POST rebuy-bet" to ::rebuyBet,
        // HomeApi
        "GET home" to ::home,
        "GET partnership-data" to { _ -> partnerships() },
        "GET drawer-nav-data" to { _ -> drawerNavData() },
        // ReferralApi
        "GET referral-user-list" to ::referralUsers,
        "GET addCommPlanMasterData" to { c -> c.user(); commPlanMasterData() },
        "POST addCommPlan" to ::addCommPlan,
        "GET affiliate-commission" to ::commissions,
        "GET referral" to ::referral,
        "POST referral-custom-name" to ::referralCustomName,
        "GET list-aff-group" to { c -> c.user(); affiliate().getAsJsonArray("groups") },
        "POST add-new-member" to ::addMember,
    )

    /** The requests served so far, as "METHOD path", in the order they came. */
    val requests = mutableListOf<String>()

    /** The paths this stand-in serves, as "METHOD path". */
    val endpoints: Set<String> get() = routes.keys

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        // Accounts the master data seeds, so a start or a test can sign in with a balance at once.
        master.getAsJsonArray("accounts")?.forEach { element ->
            val seed = element.asJsonObject
            val countryCode = seed.get("country_code").asString
            val account = newAccount(
                seed.get("username").asString, seed.get("password").asString, seed.get("name").asString,
                seed.get("mobile").asString, countryCode, null,
                currencyOf(countryCode)!!.get("currency").asString, null, null
            )
            account.balance = seed.get("balance").asDouble
        }
    }

    private fun serve(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.rawPath.startsWith("/pay/")) return servePayPage(exchange)
        if (exchange.requestMethod == "GET" && exchange.requestURI.rawPath.startsWith("/img/")) return serveImage(exchange)
        if (exchange.requestMethod == "GET" && !exchange.requestURI.rawPath.startsWith("/api/")) return serveLink(exchange)
        val (status, answer) = synchronized(this) {
            val path = exchange.requestURI.rawPath.substringAfter("/api/").substringAfter('/')
            requests += "${exchange.requestMethod} $path"
            val route = routes["${exchange.requestMethod} $path"]
            if (route == null) {
                404 to obj("code" to 404, "message" to "Not found: ${exchange.requestMethod} $path")
            } else {
                try {
                    val call = Call(
                        exchange.requestMethod, path, parseQuery(exchange.requestURI.rawQuery),
                        parseBody(exchange), sessionOf(exchange)
                    )
                    val data = route(call)
                    200 to obj("code" to SUCCESS, "message" to "Success", "data" to data)
                } catch (refused: Refused) {
                    val error = JsonObject()
                    if (refused.status == 422) {
                        val list = JsonArray().apply { add(refused.message) }
                        error.add(refused.field ?: "general", list)
                    }
                    refused.status to obj("code" to refused.status, "message" to refused.message, "error" to error)
                } catch (malformed: RuntimeException) {
                    // A body of the wrong shape (a number where an object was sent, and the like).
                    400 to obj("code" to 400, "message" to "Malformed request: ${malformed.message}")
                }
            }
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** An image of stubs/img (the currencies' flags), or 404. */
    private fun serveImage(exchange: HttpExchange) {
        val bytes = BackendStub::class.java.getResourceAsStream(exchange.requestURI.rawPath)?.use { it.readBytes() }
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    /** The page a gateway deposit's redirect link opens: the pending deposit it stands for, or 404. */
    private fun servePayPage(exchange: HttpExchange) {
        val id = exchange.requestURI.rawPath.removePrefix("/pay/")
        val row = synchronized(this) { accounts.flatMap { it.history }.firstOrNull { it.get("id").asString == id && it.get("type").asString == "deposit" } }
        val page = row?.let { "<html><body><h1>Pay ${it.get("currency").asString} ${it.get("amount").asDouble.toLong()}</h1><p>Deposit #$id, ${it.get("status").asString}</p></body></html>" }
        val bytes = (page ?: "<html><body>Not found</body></html>").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(if (page != null) 200 else 404, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** What a link this stand-in hands out opens: its page in the master data, or the update's APK file. */
    private fun serveLink(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val (type, bytes) = synchronized(this) {
            val version = master.getAsJsonObject("app_version")
            val page = master.getAsJsonObject("pages").get(path)?.asString
            when {
                path == apkPath -> "application/vnd.android.package-archive" to apk(version)
                page != null -> "text/html; charset=utf-8" to "<html><body>$page</body></html>".toByteArray(Charsets.UTF_8)
                else -> "text/html; charset=utf-8" to null
            }
        }
        val body = bytes ?: "<html><body>Not found</body></html>".toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(if (bytes != null) 200 else 404, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** The update's APK: a small zip that names the version it holds. */
    private fun apk(version: JsonObject): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("version.txt"))
            zip.write(version.get("latest_ver").asString.toByteArray(Charsets.UTF_8))
        }
    }.toByteArray()

    /** Where this stand-in holds the update's APK: the master data's link. */
    private val apkPath = master.getAsJsonObject("app_version").get("latest_apk_link").asString

    /**
     * Publishes [version] of the app as the latest; a [forced] one is also the least an app may run.
     * Its APK link is [link]; another path than the master data's is a link the server lacks.
     */
    @Synchronized
    fun publish(version: String, forced: Boolean, link: String = apkPath) {
        master.getAsJsonObject("app_version").addProperty("latest_ver", version)
        master.getAsJsonObject("app_version").addProperty("latest_apk_link", link)
        if (forced) master.getAsJsonObject("app_version").addProperty("force_update_ver", version)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun parseBody(exchange: HttpExchange): JsonObject {
        val text = InputStreamReader(exchange.requestBody, Charsets.UTF_8).readText()
        if (text.isBlank()) return JsonObject()
        val parsed = runCatching { JsonParser.parseString(text) }.getOrNull()
        if (parsed != null && parsed.isJsonObject) return parsed.asJsonObject
        // A form body (key=value&...) is read like a query.
        return JsonObject().apply { parseQuery(text).forEach { (k, v) -> addProperty(k, v) } }
    }

    private fun sessionOf(exchange: HttpExchange): Account? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        return sessions[header.removePrefix("Bearer ").trim()]
    }

    // ---- helpers

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        for ((key, value) in pairs) add(key, tree(value))
    }

    private fun tree(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        else -> gson.toJsonTree(value)
    }

    /** [data] with each link in it (a field of [LINK_FIELDS] holding a path) made a full URL on this stand-in. */
    private fun linked(data: JsonElement): JsonElement = when {
        data.isJsonArray -> JsonArray().apply { data.asJsonArray.forEach { add(linked(it)) } }
        data.isJsonObject -> JsonObject().apply {
            for ((key, value) in data.asJsonObject.entrySet()) {
                add(key, if (key in LINK_FIELDS && value.isJsonPrimitive) tree(link(value.asString)) else linked(value))
            }
        }
        else -> data
    }

    private fun link(path: String): String = if (path.startsWith("/")) baseUrl + path.removePrefix("/") else path

    private fun refuse(message: String, field: String? = null): Nothing = throw Refused(422, message, field)

    private fun required(call: Call, key: String, field: String, label: String): String =
        call.text(key)?.trim()?.takeIf { it.isNotEmpty() && it != "null" } ?: refuse("The $label field is required.", field)

    private fun amount(call: Call, key: String = "amount"): Double =
        call.text(key)?.replace(",", "")?.trim()?.toDoubleOrNull()?.takeIf { it > 0 }
            ?: refuse("The amount must be a number above 0.", "amount")

    private fun checkSignature(call: Call, source: String) {
        if (call.text("signature") != sha256(source)) refuse("Invalid signature.")
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    private fun newId(): Int = nextId++

    private fun affiliate(): JsonObject = master.getAsJsonObject("affiliate")

    private fun cover(account: Account, token: String?): JsonObject = obj(
        "access_token" to token,
        "user_id" to account.userId.toString(),
        "username" to account.username,
        "balance" to account.balance,
        "currency" to account.currency,
        "select_package_flag" to (account.rankId == null),
    )

    private fun signIn(account: Account): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = account
        return cover(account, token)
    }

    /** A history row; a negative [amount] is money out (status_type 0, shown with "-"), else money in (1, "+"). */
    private fun record(account: Account, type: String, amount: Double, status: String, extra: Map<String, Any?> = emptyMap()): JsonObject {
        val id = newId().toString()
        val row = obj(
            "id" to id,
            "id_label" to "#$id",
            "type" to type,
            "transaction_type" to type,
            "amount" to kotlin.math.abs(amount),
            "amount_double" to kotlin.math.abs(amount),
            "status_type" to if (amount < 0) 0 else 1,
            "currency" to account.currency,
            "status" to status,
            "created_at" to now(),
            "timestamp" to System.currentTimeMillis() / 1000,
            "created_timestamp" to System.currentTimeMillis() / 1000,
            "user_id" to account.userId,
        )
        extra.forEach { (k, v) -> row.add(k, tree(v)) }
        account.history.add(0, row)
        return row
    }

    private fun findAccount(name: String?): Account? {
        val key = name?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return accounts.firstOrNull {
            it.username.equals(key, ignoreCase = true) || it.mobile == key ||
                (it.countryCode != null && it.mobile != null && it.countryCode + it.mobile == key) ||
                (it.email != null && it.email.equals(key, ignoreCase = true))
        }
    }

    private fun page(call: Call, rows: List<JsonObject>, defaultPerPage: Int = 10): Triple<List<JsonObject>, Int, Int> {
        val perPage = call.text("item_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: defaultPerPage
        val lastPage = max(1, ceil(rows.size / perPage.toDouble()).toInt())
        val current = call.text("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val from = (current - 1) * perPage
        val slice = if (from >= rows.size) emptyList() else rows.subList(from, minOf(rows.size, from + perPage))
        return Triple(slice, current, lastPage)
    }

    private fun inDateRange(call: Call, row: JsonObject): Boolean {
        val date = row.get("created_at")?.asString?.take(10) ?: return true
        val from = call.text("fdate")?.takeIf { it.isNotBlank() }
        val to = call.text("tdate")?.takeIf { it.isNotBlank() }
        return (from == null || date >= from) && (to == null || date <= to)
    }

    // ---- ApiService

    private fun masterData(): JsonObject = obj(
        "currency_list" to currencies(),
        "verify_otp" to master.getAsJsonArray("verify_otp"),
        "other_list" to linked(master.getAsJsonArray("other_list")),
        "language" to master.getAsJsonArray("language"),
    )

    private fun login(call: Call): JsonElement {
        val account = findAccount(call.text("username"))
        if (account == null || account.password != call.text("password")) {
            refuse("Wrong username or password.")
        }
        account.fcmToken = call.text("fcm_token") ?: account.fcmToken
        return signIn(account)
    }

    private fun quickLogin(call: Call): JsonElement {
        val uid = required(call, "uid", "general", "uid")
        val account = accounts.firstOrNull { it.userId.toString() == uid } ?: refuse("Unknown user.")
        account.fcmToken = call.text("fcm_token") ?: account.fcmToken
        return signIn(account)
    }

    /** The currencies with their flag as a full URL on this stand-in (it serves the image, see [serveImage]). */
    private fun currencies(): JsonArray = JsonArray().apply {
        master.getAsJsonArray("currency_list").forEach { add(it.deepCopy().asJsonObject.apply { addProperty("flag", baseUrl.trimEnd('/') + get("flag").asString) }) }
    }

    private fun currencyOf(code: String?): JsonObject? = master.getAsJsonArray("currency_list")
        .map { it.asJsonObject }
        .firstOrNull { it.get("currency").asString == code || it.get("mobile_code").asString == code }

    private fun needsCode(currency: JsonObject?): Boolean {
        val id = currency?.get("id")?.asString ?: return false
        return master.getAsJsonArray("verify_otp").map { it.asJsonObject }
            .any { it.get("country_id").asString == id && it.get("verify_otp").asBoolean }
    }

    private fun sendRegisterOtp(call: Call): JsonElement {
        val mobile = required(call, "mobile_number", "mobile", "mobile number")
        if (findAccount(mobile) != null) refuse("The mobile number has already been taken.", "mobile")
        val prefix = (1..4).map { ('A'..'Z').random() }.joinToString("")
        val code = (1..6).map { ('0'..'9').random() }.joinToString("")
        sentCodes[mobile] = prefix to code
        return obj("status" to true, "verify_prefix" to prefix, "countdown" to 60, "telegram_url" to null)
    }

    /** The commission plans an account has saved, as the stand-in recorded them. */
    @Synchronized
    fun commPlans(username: String): List<JsonObject> = findAccount(username)?.commPlans?.toList() ?: emptyList()

    /** An account's balance as the stand-in holds it. */
    @Synchronized
    fun balance(username: String): Double? = findAccount(username)?.balance

    /** The code last sent to a mobile number, as "prefix-code" (what the user would type in). */
    @Synchronized
    fun sentCode(mobile: String): String? = sentCodes[mobile]?.let { "${it.first}-${it.second}" }

    private fun register(call: Call): JsonElement {
        val name = required(call, "full_name", "name", "name")
        val mobile = required(call, "mobile_number", "mobile", "mobile number")
        if (!mobile.all { it.isDigit() }) refuse("The mobile number may only contain digits.", "mobile")
        if (findAccount(mobile) != null) refuse("The mobile number has already been taken.", "mobile")
        val password = call.text("password").orEmpty()
        if (password.length < 6) refuse("The password must be at least 6 characters.", "password")
        if (call.text("confirm_password") != password) refuse("The password confirmation does not match.", "confirm_password")
        checkSignature(call, password + mobile)
        val countryCode = call.text("country_code")
        val currency = currencyOf(countryCode) ?: refuse("Unknown country code.", "mobile")
        if (needsCode(currency)) {
            val sent = sentCodes[mobile] ?: refuse("Request a verification code first.", "otp")
            if (call.text("phone") != "${sent.first}-${sent.second}") refuse("The verification code is wrong.", "otp")
            sentCodes.remove(mobile)
        }
        val email = call.text("email")?.takeIf { it.isNotBlank() }
        if (email != null && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) refuse("The email must be a valid email address.", "email")
        val refCode = call.text("referral_code")?.takeIf { it.isNotBlank() }
        val referrer = refCode?.let { code -> accounts.firstOrNull { it.refCode == code || it.customName == code } }
        if (refCode != null && referrer == null) refuse("The referral code is invalid.", "ref_code")
        val account = newAccount(mobile, password, name, mobile, countryCode, email, currency.get("currency").asString, referrer, null)
        account.fcmToken = call.text("token")
        return signIn(account)
    }

    private fun newAccount(
        username: String, password: String, name: String?, mobile: String?, countryCode: String?, email: String?,
        currency: String, referrer: Account?, socialId: String?,
    ): Account {
        val id = newId()
        val account = Account(
            id, username, password, name, mobile, countryCode, email, currency,
            master.get("starting_balance").asDouble, "R$id", referrer, socialId, now()
        )
        accounts.add(account)
        return account
    }

    private fun registerSocial(call: Call): JsonElement {
        val socialId = call.text("social_id")
        val email = call.text("email")
        checkSignature(call, "$socialId$email")
        if (socialId.isNullOrBlank()) refuse("The social id field is required.")
        val platform = call.text("platform") ?: "social"
        val existing = accounts.firstOrNull { it.socialId == "$platform:$socialId" }
        val account = existing ?: newAccount(
            "${platform}_$socialId", UUID.randomUUID().toString(), call.text("name"), null, null, email,
            master.getAsJsonArray("currency_list")[0].asJsonObject.get("currency").asString, null, "$platform:$socialId"
        )
        account.fcmToken = call.text("fcm_token") ?: account.fcmToken
        return signIn(account)
    }

    private fun changePassword(call: Call): JsonElement? {
        val account = call.user()
        val current = call.text("current_password").orEmpty()
        val new = call.text("new_password").orEmpty()
        checkSignature(call, current + new)
        if (current != account.password) refuse("The current password is wrong.", "current_password")
        if (new.length < 6) refuse("The password must be at least 6 characters.", "password")
        if (call.text("confirm_password") != new) refuse("The password confirmation does not match.", "confirm_password")
        account.password = new
        return null
    }

    private fun forgotPassword(call: Call): JsonElement? {
        val mobile = required(call, "mobile", "mobile", "mobile number")
        // The reset screen shows general refusals only (ResponseHandler 6).
        findAccount(mobile) ?: refuse("No account has this mobile number.")
        return null
    }

    private fun logout(call: Call): JsonElement? {
        val account = call.user()
        sessions.entries.removeAll { it.value === account }
        return null
    }

    // ---- ApiService2

    private fun updatePackage(call: Call): JsonElement {
        val account = call.user()
        val rankId = required(call, "rank_id", "general", "package")
        master.getAsJsonArray("ranks").firstOrNull { it.asJsonObject.get("rank_id").asString == rankId }
            ?: refuse("Unknown package.")
        account.rankId = rankId
        return obj("status" to true)
    }

    private fun blogs(call: Call): JsonElement {
        val blog = master.getAsJsonObject("blog")
        val category = call.text("category")?.takeIf { it.isNotBlank() }
        val articles = blog.getAsJsonArray("articles").filter {
            category == null || it.asJsonObject.getAsJsonArray("category").any { c -> c.asJsonObject.get("key").asString == category }
        }
        return obj("articles" to JsonArray().apply { articles.forEach(::add) }, "categories" to blog.getAsJsonArray("categories"))
    }

    // ---- AccountApi

    private fun profile(call: Call): JsonElement {
        val account = call.user()
        val packageName = master.getAsJsonArray("ranks").map { it.asJsonObject }
            .firstOrNull { it.get("rank_id").asString == account.rankId }?.get("rank_name")?.asString
        return obj(
            "user" to obj(
                "username" to account.username, "name" to account.name, "email" to account.email,
                "dob" to account.dob, "gender" to account.gender, "mobile" to account.mobile,
                "currency" to account.currency, "package_name" to packageName,
            ),
            "social" to account.socialId?.substringBefore(':'),
            "user_banks" to JsonArray().apply { account.banks.forEach(::add) },
        )
    }

    private fun updateProfile(call: Call): JsonElement? {
        val account = call.user()
        val name = required(call, "name", "name", "name")
        val email = call.text("email")?.takeIf { it.isNotBlank() }
        if (email != null && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) refuse("The email must be a valid email address.", "email")
        val dob = call.text("dob")?.takeIf { it.isNotBlank() }
        if (dob != null && runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(dob) }.isFailure) {
            refuse("The date of birth is not a valid date.", "dob")
        }
        account.name = name
        account.email = email
        account.dob = dob
        account.gender = call.text("gender")
        return null
    }

    // ---- BankApi

    private fun depositBank(id: String?): JsonObject? = master.getAsJsonObject("deposit").getAsJsonArray("banks")
        .map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    private fun checkLimits(amount: Double, limits: JsonObject) {
        val min = limits.get("min_amount").asDouble
        val maxAmount = limits.get("max_amount").asDouble
        if (amount < min || amount > maxAmount) refuse("The amount must be between ${min.toLong()} and ${maxAmount.toLong()}.", "amount")
    }

    private fun addDeposit(call: Call): JsonElement? {
        val account = call.user()
        val bankId = call.text("bank_id")
        checkSignature(call, bankId ?: "")
        val bank = depositBank(bankId) ?: refuse("Pick a bank to deposit to.")
        val amount = amount(call)
        checkLimits(amount, bank)
        account.balance += amount
        record(
            account, "deposit", amount, "approved",
            mapOf("bank_name" to bank.get("name").asString, "bank_acc_no" to call.text("bank_account_number"))
        )
        return null
    }

    private fun addGatewayDeposit(call: Call): JsonElement {
        val account = call.user()
        val code = call.text("gateway_code")
        checkSignature(call, code ?: "")
        val gateway = master.getAsJsonObject("deposit").getAsJsonArray("paymentGatewayList").map { it.asJsonObject }
            .firstOrNull { it.get("gateway_code").asString == code } ?: refuse("Pick a payment gateway.")
        val amount = amount(call)
        checkLimits(amount, gateway)
        val row = record(account, "deposit", amount, "pending", mapOf("bank_name" to call.text("bank_name")))
        return obj("payment_gateway_redirect_link" to "${baseUrl}pay/${row.get("id").asString}")
    }

    private fun withdrawalMasterData(call: Call): JsonElement {
        val account = call.user()
        return obj(
            "balance" to account.balance,
            "banks" to JsonArray().apply { account.banks.forEach(::add) },
            "bank_options" to master.getAsJsonArray("bank_options"),
            "withdrawal_placeholder" to master.getAsJsonObject("withdrawal").get("placeholder").asString,
        )
    }

    private fun addBank(call: Call): JsonElement? {
        val account = call.user()
        val bankId = call.text("bank_id")
        val number = required(call, "account_number", "bank_account_no", "account number")
        checkSignature(call, "$bankId$number")
        val option = master.getAsJsonArray("bank_options").map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == bankId } ?: refuse("Pick a bank.", "bank_id")
        if (!number.all { it.isDigit() }) refuse("The account number may only contain digits.", "bank_account_no")
        val holder = required(call, "account_holder", "bank_holder_name", "account holder")
        if (account.banks.any { it.get("bank_acc_no").asString == number }) refuse("This account is added already.", "bank_account_no")
        account.banks.add(obj(
            "id" to newId().toString(), "bank_name" to option.get("name").asString,
            "bank_holder_name" to holder, "bank_acc_no" to number,
        ))
        return null
    }

    private fun removeBank(call: Call): JsonElement? {
        val account = call.user()
        val bankId = call.text("bank_id")
        checkSignature(call, bankId ?: "")
        if (!account.banks.removeAll { it.get("id").asString == bankId }) refuse("Bank account not found.")
        return null
    }

    private fun withdraw(call: Call): JsonElement {
        val account = call.user()
        val bankId = call.text("bank_id")
        val amountText = call.text("amount")
        checkSignature(call, "$bankId$amountText")
        val bank = account.banks.firstOrNull { it.get("id").asString == bankId } ?: refuse("Pick one of your bank accounts.")
        val amount = amount(call)
        checkLimits(amount, master.getAsJsonObject("withdrawal"))
        if (amount > account.balance) refuse("Insufficient balance.", "amount")
        account.balance -= amount
        record(
            account, "withdraw", -amount, "pending",
            mapOf(
                "bank_name" to bank.get("bank_name").asString, "bank_acc_no" to bank.get("bank_acc_no").asString,
                "bank_holder_name" to bank.get("bank_holder_name").asString,
            )
        )
        return obj("balance" to account.balance)
    }

    private fun wallet(call: Call): JsonElement {
        val account = call.user()
        val withLast = call.text("with_last_transactions") == "1"
        return obj(
            "balance" to account.balance,
            "last_transactions" to if (withLast) JsonArray().apply { account.history.take(5).forEach(::add) } else null,
        )
    }

    /** The transfer screen shows general refusals only (SwitchLambda 22), so each one is general. */
    private fun transfer(call: Call): JsonElement? {
        val account = call.user()
        val to = call.text("username")?.takeIf { it.isNotBlank() }
            ?.let { name -> accounts.firstOrNull { it.username.equals(name, ignoreCase = true) } ?: refuse("No user has this username.") }
            ?: call.text("phone_no")?.takeIf { it.isNotBlank() }?.let { findAccount(it) ?: refuse("No user has this mobile number.") }
            ?: refuse("Enter a username or a mobile number.")
        if (to === account) refuse("You can't transfer to yourself.")
        val amount = amount(call)
        if (amount > account.balance) refuse("Insufficient balance.")
        account.balance -= amount
        to.balance += amount
        record(account, "user-transfer", -amount, "approved", mapOf("target_number" to to.username))
        record(to, "user-transfer", amount, "approved", mapOf("target_number" to account.username))
        return null
    }

    private fun history(call: Call): JsonElement {
        val account = call.user()
        val view = call.text("view")?.takeIf { it.isNotBlank() && it != "all" }
        val rows = account.history.filter { (view == null || it.get("type").asString == view) && inDateRange(call, it) }
        val (slice, current, lastPage) = page(call, rows)
        return obj(
            "history" to obj(
                "data" to JsonArray().apply { slice.forEach(::add) },
                "current_page" to current, "last_page" to lastPage, "total" to rows.size,
            )
        )
    }

    // ---- BetApi

    private fun bet(): JsonObject = master.getAsJsonObject("bet")

    /** The next draw of a pool, in seconds: today at its draw hour, or tomorrow once that passed. */
    private fun nextDraw(pool: JsonObject): Long {
        val draw = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, pool.get("draw_hour").asInt)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (draw.timeInMillis <= System.currentTimeMillis()) draw.add(Calendar.DAY_OF_MONTH, 1)
        return draw.timeInMillis / 1000
    }

    private fun betMasterData(call: Call): JsonElement {
        val account = call.user()
        val pools = JsonArray()
        bet().getAsJsonArray("pool_list").forEach { element ->
            val pool = element.asJsonObject.deepCopy()
            pool.addProperty("draw_date", nextDraw(element.asJsonObject))
            pool.remove("draw_hour")
            pools.add(pool)
        }
        // The betting dates start on the day of the next draw: once the day's draws have passed, tomorrow.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val first = pools.minOf { it.asJsonObject.get("draw_date").asLong } * 1000
        val dates = (0 until bet().get("days_ahead").asInt).map {
            format.format(Date(first + it * 86_400_000L))
        }
        val seconds = System.currentTimeMillis() / 1000
        return obj(
            "provider_list" to bet().getAsJsonArray("provider_list"),
            "pool_list" to pools,
            "date_list" to dates,
            "number_type_by_category" to bet().getAsJsonArray("number_type_by_category"),
            "number_type_data_list" to bet().getAsJsonArray("number_type_data_list"),
            "bet_limit" to bet().getAsJsonObject("bet_limit"),
            "balance" to account.balance,
            "current_timestamp" to seconds,
            "api_update_timestamp" to seconds,
        )
    }

    private fun parseArray(text: String?, field: String): JsonArray =
        runCatching { JsonParser.parseString(text ?: "").asJsonArray }.getOrNull() ?: refuse("The $field is not a list.")

    /** Takes a bet's stake on the pools named by [product]. */
    private fun takeStake(account: Account, stake: Double, product: String) {
        val min = bet().getAsJsonObject("bet_limit").get("min").asDouble
        val maxStake = bet().getAsJsonObject("bet_limit").get("max").asDouble
        if (stake < min) refuse("The bet must be at least ${min.toLong()}.", "amount")
        if (stake > maxStake) refuse("The bet must be at most ${maxStake.toLong()}.", "amount")
        if (stake > account.balance) refuse("Insufficient balance.", "amount")
        account.balance -= stake
        // The referrer earns a commission on every stake its referred users place.
        account.referrer?.let { referrer ->
            val commission = stake * affiliate().get("commission_rate").asDouble
            referrer.balance += commission
            referrer.commissions.add(0, obj(
                "transaction_type" to "commission", "created_at" to now(), "status" to "approved",
                "amount" to commission, "username" to account.username,
            ))
            record(
                referrer, "rebate", commission, "approved",
                mapOf("target_number" to account.username, "product" to product, "turnover_amount" to stake)
            )
        }
    }

    private fun placeBet(call: Call): JsonElement {
        val account = call.user()
        val codes = parseArray(call.text("pool_side"), "pool list").map { it.asString }
        val known = bet().getAsJsonArray("pool_list").map { it.asJsonObject.get("game_code").asString }
        if (codes.isEmpty() || codes.any { it !in known }) refuse("Pick at least one open pool.", "provider")
        val rounds = parseArray(call.text("bet_data"), "bet")
        if (rounds.size() == 0) refuse("Add at least one number.")
        for (round in rounds) {
            val number = round.asJsonObject.get("number")?.asString.orEmpty()
            if (number.isEmpty() || !number.all { it.isDigit() }) refuse("Each number may only contain digits.")
        }
        val perPool = rounds.sumOf { it.asJsonObject.get("sub_total")?.takeUnless { v -> v.isJsonNull }?.asDouble ?: 0.0 }
        val stake = call.text("bet_total_amount")?.toDoubleOrNull() ?: (perPool * codes.size)
        takeStake(account, stake, codes.joinToString(", "))
        val id = newId().toString()
        val seconds = System.currentTimeMillis() / 1000
        val cover = obj(
            "id" to id, "order_id" to "B$id", "user_id" to account.userId, "status" to "active",
            "bet_amount" to stake, "api_bet_amount" to stake,
            "bet_date_timestamp" to seconds, "created_timestamp" to seconds,
            "round_data" to rounds, "round_provider_list" to codes,
            "currency_symbol" to account.currency, "balance" to account.balance,
        )
        account.bets.add(cover)
        record(
            account, "order", -stake, "active",
            mapOf(
                "id" to id, "order_id" to "B$id", "id_label" to "B$id", "bet_amount" to stake, "api_bet_amount" to stake,
                "bet_date_timestamp" to seconds, "round_data" to rounds, "round_provider_list" to codes,
            )
        )
        return cover
    }

    private fun lotteryPools(call: Call): JsonElement {
        call.user()
        val pools = bet().getAsJsonArray("lottery_pools")
        return obj("has3pm_pool" to pools.any { it.asJsonObject.get("has3pm").asBoolean }, "lottery_pool_list" to pools)
    }

    /**
     * The script is one field, so its refusals are general ones (the bet screens show those).
     * A bet-two script as the screens send it, one entry a line: a day line ("D", "D1", ...), pool
     * lines ("#SGP" or "#SGP#HK") that pick the pools for the number lines after them, and number
     * lines ("1234", or "1234#5000" with its own amounts). Each number line costs its amounts (or
     * the unit amount) once per pool picked.
     */
    private fun priceLines(text: String?): Double {
        val lines = text.orEmpty().split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        val unit = bet().get("bet_two_unit_amount").asDouble
        val known = bet().getAsJsonArray("lottery_pools").map { it.asJsonObject.get("code").asString }
        var pools = emptyList<String>()
        var total = 0.0
        var numbers = 0
        for (line in lines) {
            when {
                line.matches(Regex("D\\d*")) -> Unit
                line.startsWith("#") -> {
                    pools = line.split('#', ',', ' ').filter { it.isNotEmpty() }
                    if (pools.isEmpty() || pools.any { it !in known }) refuse("Unknown pool in \"$line\".")
                }
                else -> {
                    val parts = line.split('#', '=', ' ').filter { it.isNotEmpty() }
                    if (!parts[0].all { it.isDigit() }) refuse("Each number may only contain digits.")
                    if (pools.isEmpty()) refuse("Pick a pool before the numbers.")
                    val amount = if (parts.size > 1) {
                        parts.drop(1).sumOf { it.toDoubleOrNull() ?: refuse("The amount must be a number.") }
                    } else unit
                    total += amount * pools.size
                    numbers++
                }
            }
        }
        if (numbers == 0) refuse("Add at least one number.")
        return total
    }

    private fun checkOrder(call: Call): JsonElement {
        call.user()
        return obj("double_amount" to priceLines(call.text("numbers")))
    }

    private fun placeBetTwo(call: Call): JsonElement {
        val account = call.user()
        val numbers = call.text("custom_round_data")
        val stake = priceLines(numbers)
        val pools = numbers.orEmpty().lines().filter { it.trim().startsWith("#") }
            .flatMap { it.split('#', ',', ' ').filter(String::isNotBlank) }.distinct()
        takeStake(account, stake, pools.joinToString(", "))
        val id = newId().toString()
        val seconds = System.currentTimeMillis() / 1000
        account.bets.add(obj(
            "id" to id, "order_id" to "B$id", "user_id" to account.userId, "status" to "active",
            "bet_amount" to stake, "api_bet_amount" to stake, "bet_date_timestamp" to seconds,
            "created_timestamp" to seconds, "custom_round_data" to numbers, "currency_symbol" to account.currency,
        ))
        // The script also goes out as jackpot_bet_data, JSON-encoded (its lines as "\\n"), as the app reads it.
        record(
            account, "order", -stake, "active",
            mapOf(
                "id" to id, "order_id" to "B$id", "id_label" to "B$id", "bet_amount" to stake, "api_bet_amount" to stake,
                "bet_date_timestamp" to seconds, "round_provider_list" to pools, "custom_round_data" to numbers,
                "jackpot_bet_data" to "\"" + numbers.orEmpty().replace("\n", "\\n") + "\"",
            )
        )
        return obj(
            "balance" to account.balance,
            "data" to obj("id" to id, "order_id" to "B$id", "amount" to stake, "custom_round_data" to numbers),
        )
    }

    private fun ownBet(call: Call): JsonObject {
        val account = call.user()
        val id = required(call, "bet", "general", "bet")
        return account.bets.firstOrNull { it.get("id").asString == id || it.get("order_id").asString == id }
            ?: refuse("Bet not found.")
    }

    private fun cancelBet(call: Call): JsonElement {
        val account = call.user()
        val bet = ownBet(call)
        if (bet.get("status").asString != "active") refuse("This bet can't be cancelled any more.")
        val stake = bet.get("bet_amount").asDouble
        bet.addProperty("status", "void")
        account.balance += stake
        // The order's history row turns void; the stake comes back as a wallet row.
        account.history.filter { it.get("type").asString == "order" && it.get("id").asString == bet.get("id").asString }
            .forEach { it.addProperty("status", "void") }
        record(account, "wallet", stake, "approved", mapOf("transaction_type" to "refund", "order_id" to bet.get("order_id").asString))
        return obj("void_status" to true, "balance" to account.balance)
    }

    private fun rebuyBet(call: Call): JsonElement {
        val bet = ownBet(call)
        return obj("round_data" to (bet.get("round_data") ?: JsonArray()))
    }

    // ---- HomeApi

    private fun home(call: Call): JsonElement {
        val home = master.getAsJsonObject("home")
        return obj(
            "banners" to JsonArray().apply { home.getAsJsonArray("banners").forEach { add(baseUrl.trimEnd('/') + it.asString) } },
            "announcements" to home.getAsJsonArray("announcements"),
            "partnerships" to linked(master.getAsJsonArray("partnerships")),
            "credit_transfer_toggle" to home.get("credit_transfer_toggle").asBoolean,
        )
    }

    private fun partnerships(): JsonElement = obj(
        "partnerships" to linked(master.getAsJsonArray("partnerships")),
        "partnership_link" to link(master.get("partnership_link").asString),
    )

    private fun drawerNavData(): JsonElement = obj(
        "drawer_nav_list" to obj(
            "products" to linked(master.getAsJsonArray("event_products")),
            "others" to linked(master.getAsJsonArray("other_list")),
        )
    )

    // ---- ReferralApi

    private fun referralUsers(call: Call): JsonElement {
        val account = call.user()
        val rows = accounts.filter { it.referrer === account }.map {
            obj(
                "user_id" to it.userId.toString(), "username" to it.username,
                "total_turnover_username" to (it.customName ?: it.username),
                "total_turnover" to it.bets.filter { bet -> bet.get("status").asString != "void" }.sumOf { bet -> bet.get("bet_amount").asDouble },
                "last_deposit_date" to it.history.firstOrNull { row -> row.get("type").asString == "deposit" && row.get("status").asString == "approved" }?.get("created_at")?.asString,
            )
        }
        val (slice, current, lastPage) = page(call, rows)
        val perPage = call.text("item_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        return obj(
            "referral_user_list" to obj(
                "current_page" to current, "data" to JsonArray().apply { slice.forEach(::add) },
                "last_page" to lastPage, "per_page" to perPage, "total" to rows.size,
                "from" to if (slice.isEmpty()) null else (current - 1) * perPage + 1,
                "to" to if (slice.isEmpty()) null else (current - 1) * perPage + slice.size,
            )
        )
    }

    private fun commPlanMasterData(): JsonElement = obj(
        "data" to affiliate().getAsJsonArray("rates"),
        "condition_data" to affiliate().getAsJsonObject("condition_data"),
    )

    private fun addCommPlan(call: Call): JsonElement? {
        val account = call.user()
        val name = required(call, "name", "name", "plan name")
        val plans = parseArray(call.text("data"), "plan")
        val rates = affiliate().getAsJsonArray("rates").map { it.asJsonObject }
        for (element in plans) {
            if (element.isJsonNull) continue
            val plan = element.asJsonObject
            val rate = rates.firstOrNull { it.get("value").asString == plan.get("value")?.asString }
                ?: refuse("Unknown rate.")
            val side = plan.get("side_comm")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
            if (side < 0 || side > rate.get("default_comm").asDouble) refuse("The side commission must be between 0 and the rate's commission.")
        }
        account.commPlans.add(obj("id" to newId().toString(), "name" to name, "data" to plans))
        return null
    }

    private fun commissions(call: Call): JsonElement {
        val account = call.user()
        val rows = account.commissions.filter { inDateRange(call, it) }
        val (slice, current, lastPage) = page(call, rows)
        return obj(
            "commission_records" to obj(
                "data" to JsonArray().apply { slice.forEach(::add) }, "current_page" to current, "last_page" to lastPage,
            )
        )
    }

    private fun referral(call: Call): JsonElement {
        val account = call.user()
        return obj(
            "referrer_link" to baseUrl.trimEnd('/') + affiliate().get("referral_link_base").asString + (account.customName ?: account.refCode),
            "custom_name" to account.customName,
        )
    }

    private fun referralCustomName(call: Call): JsonElement? {
        val account = call.user()
        val username = call.text("username")
        val customName = call.text("custom_name")
        checkSignature(call, "$username$customName")
        // The app names the referred user by the user_id of its referral list row.
        val referred = accounts.firstOrNull { it.referrer === account && it.userId.toString() == username } ?: refuse("No referred user has this id.")
        if (customName == null || !customName.matches(Regex("[A-Za-z0-9]{3,20}"))) refuse("The name must be 3 to 20 letters or digits.", "name")
        if (accounts.any { it !== referred && (it.customName == customName || it.refCode == customName) }) refuse("The name has already been taken.", "name")
        referred.customName = customName
        return null
    }

    private fun addMember(call: Call): JsonElement? {
        val account = call.user()
        val username = required(call, "username", "name", "username")
        if (findAccount(username) != null) refuse("The username has already been taken.", "name")
        val phone = required(call, "phone", "mobile", "phone")
        if (!phone.all { it.isDigit() }) refuse("The phone may only contain digits.", "mobile")
        if (findAccount(phone) != null) refuse("The phone has already been taken.", "mobile")
        val role = call.text("role")
        affiliate().getAsJsonArray("groups").firstOrNull { it.asJsonObject.get("id").asString == role }
            ?: refuse("Pick a group.", "affiliate_group")
        newAccount(username, UUID.randomUUID().toString().take(8), username, phone, null, call.text("email"), account.currency, account, null)
        return null
    }

    override fun close() {
        server.stop(0)
    }

    companion object {
        const val SUCCESS = 1000

        /** The fields of the master data that hold links (paths on this stand-in). */
        private val LINK_FIELDS = setOf("url", "demo_url", "link_url", "latest_apk_link", "terms_url")

        /** Starts a stand-in on 127.0.0.1 on a free port with the master data of stubs/master-data.json. */
        fun start(): BackendStub {
            val stream = BackendStub::class.java.getResourceAsStream("/master-data.json")
                ?: error("master-data.json is not on the classpath")
            val master = stream.use { JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject }
            return BackendStub(master).also { it.server.start() }
        }

        fun sha256(source: String): String =
            MessageDigest.getInstance("SHA-256").digest(source.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
