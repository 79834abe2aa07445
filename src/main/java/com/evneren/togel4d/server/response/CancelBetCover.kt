package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Whether the bet is void now, and the balance after it. */
@Parcelize
data class CancelBetCover(
    @SerializedName("void_status") var voidStatus: Boolean? = null,
    @SerializedName("balance") var balance: Num? = null,
) : Parcelable
