package app.ui

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The page's bridge in WebDialogFragment, added as "jsInterface". A page that has claimed the
 * daily check-in calls claimDailyCheckIn(), which fires the dialog's dismissEvent on the main
 * thread (logged to AppsFlyer as "claim_daily_check_in", SwitchCallback case 27). The method name
 * the page calls is not in the app's code; this one is chosen.
 */
class AffiliateWebManager(private val fragment: WebDialogFragment) {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun claimDailyCheckIn() {
        // JavaScript calls arrive on a WebView background thread, so the event is posted to the
        // main thread.
        mainHandler.post { fragment.dismissEvent.onNext(Unit) }
    }
}
