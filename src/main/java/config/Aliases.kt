package config

/** The app's Retrofit client (base URL, remote config) under the name BackgroundCall imports. */
typealias ApiClient = app.network.ApiClient
