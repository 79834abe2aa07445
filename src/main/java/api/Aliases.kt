package api

// Names another version of the app used for classes this app has.
typealias ApiService2 = app.api.ApiService2
