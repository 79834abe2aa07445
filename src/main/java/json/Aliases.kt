package json

/** The app's Gson holder under the name BackgroundCall imports. */
typealias JsonConverter = app.json.JsonConverter
