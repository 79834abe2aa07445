/*
 * Gson fills the nullable PromoContents from the "data" key, and @Parcelize makes the response
 * Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonPromotion(

    @SerializedName("data") val data: PromoContents?,
) : RootResponse(), Parcelable
