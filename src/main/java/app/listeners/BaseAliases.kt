package app.listeners

/** The typed argument readers (getAppVersionCover, ...) under the name the update dialog calls them by. */
typealias ArgumentReaders = app.parcel.ParcelableReaders
