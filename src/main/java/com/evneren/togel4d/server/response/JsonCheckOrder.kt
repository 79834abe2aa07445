package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The price of a bet-two order. */
@Parcelize
data class JsonCheckOrder(
    @SerializedName("data") var data: CheckOrderCover? = null,
) : RootResponse(), Parcelable
