/*
 * Gson maps the "data" key to a PostPackageCover and leaves it null when the key is absent; the
 * class is Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonPostPackage(

    @SerializedName("data") val data: PostPackageCover?,
) : RootResponse(), Parcelable
