package com.evneren.togel4d.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A gender the profile can hold: the key sent to the server ("m", "f") and its string resource.
 */
@Parcelize
data class GenderData(
    val key: String?,
    val title: Int?,
) : Parcelable
