package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A win. */
@Parcelize
data class WinData(
    @SerializedName("amount") var amount: Num? = null,
) : Parcelable
