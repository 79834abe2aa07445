package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A lottery pool of bet two. */
@Parcelize
data class LotteryPool(
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("has3pm") var has3pm: Boolean? = null,
    @SerializedName("img_enable") var imgEnable: String? = null,
    @SerializedName("img_disable") var imgDisable: String? = null,
) : Parcelable
