package app.affiliate

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.evneren.togel4d.common.data.AppsFlyerData

/** Hands the app's analytics events and user id on to the AppsFlyer SDK. */
class AppsFlyerManager(val context: Context, val sessionManager: SessionManager) {

    fun logEvent(data: AppsFlyerData) {
        AppsFlyerLib.getInstance().logEvent(context, data.eventName, data.eventParameter)
    }

    fun trackEvent(data: AppsFlyerData) = logEvent(data)

    fun setCustomerUserId(userId: String?) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    fun setUserId(userId: String?) = setCustomerUserId(userId)
}
