package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A bank a gateway supports. */
@Parcelize
data class BankSupport(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null,
) : Parcelable
