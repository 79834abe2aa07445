package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The wallet's balance. */
@Parcelize
data class JsonWalletBalance(
    @SerializedName("data") var data: WalletBalanceCover? = null,
) : RootResponse(), Parcelable
