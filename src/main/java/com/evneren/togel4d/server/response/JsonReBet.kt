/*
 * Gson reads "data" into a nullable ReBetCover, and @Parcelize makes the response Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonReBet(

    @SerializedName("data") val data: ReBetCover?,
) : RootResponse(), Parcelable
