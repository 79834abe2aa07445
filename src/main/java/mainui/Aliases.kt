package mainui

// Names another version of the app used for classes this app has.
typealias AppUpdateFragment = app.content.AppVersionFragment
