package app.affiliate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Holds the application context and tells whether a network connection is available. */
class ContextHolder(val context: Context) {

    fun isAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // No active network, or no capabilities for it, counts as unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, not validation.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
