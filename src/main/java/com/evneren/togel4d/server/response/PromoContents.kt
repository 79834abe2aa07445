package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The promotions. */
@Parcelize
data class PromoContents(
    @SerializedName("data") var data: ArrayList<PromotionCover>? = null,
) : Parcelable
