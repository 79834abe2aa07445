/*
 * Adds JSON-accept, form content-type, language and currency headers to each request, plus a
 * bearer token when one exists. The session is read from ApiClient on every call.
 */
package app.network

import app.util.HtmlUtils
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val sessionManager = ApiClient.sessionManagerLazy.value
        val token = sessionManager.userCover()?.accessToken

        with(builder) {
            header("Content-Type", "application/x-www-form-urlencoded")
            header("Accept", "application/json")
            // A null or blank token sends no Authorization header at all, rather than an empty
            // Bearer value.
            if (!token.isNullOrBlank()) {
                header("Authorization", "Bearer $token")
            }
            header("lang", sessionManager.language())
            header("cur", HtmlUtils.orDefault(sessionManager.currency()?.currency, "IDR"))

        }

        // Keeps the original method and body, so only the headers change.
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
