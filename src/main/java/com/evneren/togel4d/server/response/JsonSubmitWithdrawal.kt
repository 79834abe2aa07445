package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A withdrawal's result: the balance after it. */
@Parcelize
data class JsonSubmitWithdrawal(
    @SerializedName("data") var data: WalletBalanceCover? = null,
) : RootResponse(), Parcelable
