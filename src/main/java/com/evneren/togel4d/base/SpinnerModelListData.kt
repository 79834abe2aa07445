package com.evneren.togel4d.base

import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of a list picker: its text (or a string resource) and an optional image address.
 */
@Parcelize
data class SpinnerModelListData(
    val label: String? = null,
    val labelRes: Int? = null,
    val imageUrl: String? = null,
) : Parcelable {
    // An image set in code; it does not travel with the row to the picker screen.
    @IgnoredOnParcel
    var imageDrawable: Drawable? = null
}
