package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Balance, and the last transactions when asked for. */
@Parcelize
data class WalletBalanceCover(
    @SerializedName("balance") var balance: Num? = null,
    @SerializedName("last_transactions") var lastTransactions: ArrayList<HistoryData?>? = null,
) : Parcelable
