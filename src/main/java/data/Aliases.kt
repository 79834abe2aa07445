package data

// Names another version of the app used for classes this app has.
typealias MainRepository = app.repository.MainRepository
