// Stand-in (stubs/): the optional licence-verification library that the AppsFlyer SDK calls when it
// logs an event. No licence server can be had here, so every check is refused.
package com.appsflyer.lvl

import android.content.Context

class AppsFlyerLVL {

    @Suppress("ClassName")
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(error: Exception)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
            // This always fails and never calls onLvlResult, unlike the library, which reports a
            // result.
            listener.onLvlFailure(Exception("no licence server"))
        }
    }
}
