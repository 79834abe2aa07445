package app.network

import android.annotation.SuppressLint
import android.content.Context
import app.affiliate.SessionManager

class ApiClient2(
    @SuppressLint("StaticFieldLeak") val context: Context,
    val sessionManager: SessionManager
) {

}
