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
        // A null id is passed to the SDK as it is.
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    fun setUserId(userId: String?) = setCustomerUserId(userId)

    /** The order-history search, logged with the page and date range the list was read with. */
    fun trackOrderHistory(history: String, pageNumber: String, orderType: String, fromDate: String, toDate: String) {
        // The keys are fixed names. Renaming one changes what the analytics side receives for this
        // event.
        logEvent(AppsFlyerData("order_history", mapOf(
            "history" to history, "page_number" to pageNumber, "order_type" to orderType,
            "from_date" to fromDate, "to_date" to toDate
        )))
    }
}
