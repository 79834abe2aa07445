package app.parcel

import android.os.Bundle

/** Typed readers of a dialog's arguments. */
object ArgumentReader {
    /** The text under "STRING". */
    fun readString(bundle: Bundle): Any? = ParcelableReaders.stringParcelable(bundle)
}
