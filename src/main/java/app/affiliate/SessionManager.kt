package app.affiliate

import android.content.Context
import app.prefs.AndroidContextProvider
import com.evneren.togel4d.server.response.CmsDataCover
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.MasterDataCover
import com.evneren.togel4d.server.response.Other
import com.evneren.togel4d.server.response.UserCover
import app.json.JsonConverter

/**
 * The signed-in user's session and the app's stored settings: the user cover (with its access
 * token), the chosen currency, the cached master data and CMS data, the push token, the language
 * and the font and display scale. Everything lives in the app's preferences, models as JSON
 * written with the app's JsonConverter, as the screens that save master and CMS data write it.
 */
class SessionManager(context: Context) {

    /**
     * All four property names below return this one provider, so any of them reads and writes the
     * same preferences.
     */
    val androidContextProvider = AndroidContextProvider(context)
    val preferences get() = androidContextProvider
    val prefs get() = androidContextProvider
    val preference get() = androidContextProvider
    val storage get() = androidContextProvider

    private val gson = JsonConverter.getGson()

    /**
     * An absent or empty stored value gives null, and JSON that fails to parse also gives null
     * rather than throwing.
     */
    private fun <T> read(key: String, type: Class<T>): T? {
        val json = androidContextProvider.getValue("", key) as String?
        return if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, type) }.getOrNull()
    }

    private fun write(key: String, value: Any?) {
        // Null is stored as an empty string, which read turns back into null.
        androidContextProvider.putValue(if (value == null) "" else gson.toJson(value), key)
    }

    // User cover: decoded once and kept, so a change made on the object it returns is what later reads see

    private var keptUser: UserCover? = null
    /**
     * Tells a stored absence apart from not yet read, so a missing user is not read again on every
     * call.
     */
    private var userRead = false

    fun getUserCover(): UserCover? {
        if (!userRead) {
            keptUser = read(USER_COVER, UserCover::class.java)
            userRead = true
        }
        return keptUser
    }

    fun userCover(): UserCover? = getUserCover()

    fun currentUser(): UserCover? = getUserCover()

    fun user(): UserCover? = getUserCover()

    val user: UserCover? get() = getUserCover()

    fun setUserCover(cover: UserCover?) {
        // The kept object is replaced before writing, so later reads return this exact instance,
        // not a fresh decode.
        keptUser = cover
        userRead = true
        write(USER_COVER, cover)
    }

    fun saveUser(cover: UserCover?) = setUserCover(cover)

    fun saveUserCover(cover: UserCover?) = setUserCover(cover)

    fun updateUser(cover: UserCover?) = setUserCover(cover)

    fun updateUserCover(cover: UserCover?) = setUserCover(cover)

    // Currency

    fun getCurrency(): Currency? = read(CURRENCY, Currency::class.java)

    fun currency(): Currency? = getCurrency()

    /**
     * Without this name the getter would clash on the JVM with the getCurrency() function.
     */
    @get:JvmName("currencyValue")
    val currency: Currency? get() = getCurrency()

    fun selectedCurrency(): Currency? = getCurrency()

    fun currentCurrency(): Currency? = getCurrency()

    /**
     * Unlike the user cover, currency is not kept; each read decodes a new object.
     */
    fun setCurrency(currency: Currency?) = write(CURRENCY, currency)

    fun saveCurrency(currency: Currency?) = setCurrency(currency)

    // Cached server data

    fun getMasterDataCover(): MasterDataCover? = read(MASTER_DATA_COVER, MasterDataCover::class.java)

    fun getMasterData(): MasterDataCover? = getMasterDataCover()

    fun masterData(): MasterDataCover? = getMasterDataCover()

    fun getCmsDataCover(): CmsDataCover? = read(CMS, CmsDataCover::class.java)

    fun getCmsData(): CmsDataCover? = getCmsDataCover()

    // Other URLs (the drawer's result, live, prize and check-in pages), saved by HomeViewModel

    fun getOtherUrls(): List<Other?> = read(OTHER_URL, Array<Other?>::class.java)?.toList() ?: emptyList()

    /**
     * Absent or unparsable data gives an empty list; its items may still be null.
     */
    fun getOtherList(): List<Other?> = getOtherUrls()

    fun cmsData(): CmsDataCover? = getCmsDataCover()

    // Device and display

    fun getFcmToken(): String? = androidContextProvider.getValue("", FCM_TOKEN) as String?

    fun deviceToken(): String? = getFcmToken()

    fun language(): String = androidContextProvider.getValue("en", LANGUAGE) as String? ?: "en"

    fun getLanguageCode(): String = language()

    fun getFontSize(): Float = androidContextProvider.getValue(1f, FONT_SIZE) as Float? ?: 1f

    fun getFontScale(): Float = getFontSize()

    fun getDisplayScale(): Float = androidContextProvider.getValue(1f, DISPLAY_METRICS) as Float? ?: 1f

    fun getDensityScale(): Float = getDisplayScale()

    /**
     * On each app start, the once-a-day flags (daily check-in, announcement) are reset when the
     * day they were shown on has passed.
     */
    fun onAppOpened() {
        // Locale.US keeps month abbreviations fixed whatever the device language, so only text
        // written with this pattern compares equal.
        val today = java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US).format(java.util.Date())
        // Only the flag is reset; the stored date is left as it was.
        if (androidContextProvider.getValue("", "DATE_FOR_DAILY_CHECK_IN") != today) {
            androidContextProvider.putValue(false, "SHOWN_DAILY_CHECK_IN")
        }
        if (androidContextProvider.getValue("", "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT") != today) {
            androidContextProvider.putValue(false, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT")
        }
    }

    /** Ends the session: the user cover and the currency are removed. */
    fun clear() {
        keptUser = null
        // Marked as read so the next getUserCover returns null without decoding; master data, CMS,
        // language and tokens stay stored.
        userRead = true
        androidContextProvider.prefs.edit().remove(USER_COVER).remove(CURRENCY).apply()
    }

    companion object {
        const val USER_COVER = "USER_COVER"
        const val CURRENCY = "CURRENCY"
        const val MASTER_DATA_COVER = "MASTER_DATA_COVER"
        const val CMS = "CMS"
        const val OTHER_URL = "OTHER_URL"
        const val FCM_TOKEN = "FCM_TOKEN"
        const val LANGUAGE = "LANGUAGE"
        const val FONT_SIZE = "FONT_SIZE"
        const val DISPLAY_METRICS = "DISPLAY_METRICS"
    }
}
