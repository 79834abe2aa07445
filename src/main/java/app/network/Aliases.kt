package app.network

/** The Retrofit client under the name some handlers call it by. */
typealias RetrofitClient = ApiClient
