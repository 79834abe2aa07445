package handlers

import android.os.Bundle
import app.parcel.ParcelableReaders

/** Typed readers of a dialog's arguments. */
object ArgumentHelper {
    /** The package-info cover under "OBJECT". */
    fun readCover(bundle: Bundle): Any? = ParcelableReaders.readCover(bundle)
}
