package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Response wrapper whose "data" field maps to PostPackageCover; nullable, so check before reading.
 */
@Parcelize
data class JsonPostPackage(

    @b_2("data") val data: PostPackageCover?,
) : RootResponse(), Parcelable
