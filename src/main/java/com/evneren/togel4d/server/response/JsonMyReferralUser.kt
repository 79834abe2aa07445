/*
 * Gson reads the JSON "data" key into a nullable MyReferralUserCover, while @Parcelize makes the
 * response Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonMyReferralUser(

    @SerializedName("data") val data: MyReferralUserCover?,
) : RootResponse(), Parcelable
