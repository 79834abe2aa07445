/*
 * Parcelable event name and parameter map; the map's values must be Parcel-writable.
 */
package com.evneren.togel4d.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AppsFlyerData(
    val eventName: String?, val eventParameter: @RawValue Map<String, Any>?
) : Parcelable
