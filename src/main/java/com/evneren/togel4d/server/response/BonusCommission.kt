package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A commission paid to the user. */
@Parcelize
data class BonusCommission(
    @SerializedName("transaction_type") var transactionType: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("amount") var amount: Num? = null,
) : Parcelable
