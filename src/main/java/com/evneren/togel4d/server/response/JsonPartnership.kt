/*
 * Gson fills the nullable data from the "data" key; @Parcelize generates the Parcelable
 * implementation.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonPartnership(

    @SerializedName("data") val data: PartnershipCover?,
) : RootResponse(), Parcelable
