package network

// Names another version of the app used for classes this app has.
typealias ApiClient = app.network.ApiClient
