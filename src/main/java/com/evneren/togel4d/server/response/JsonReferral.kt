/*
 * The nullable ReferralCover comes from the JSON "data" key; Parcelize generates the Parcelable
 * implementation.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonReferral(

    @SerializedName("data") val data: ReferralCover?,
) : RootResponse(), Parcelable
