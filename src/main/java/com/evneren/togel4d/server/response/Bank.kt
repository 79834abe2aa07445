package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A bank to deposit to, with its account and limits. */
@Parcelize
data class Bank(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("bank_holder_name") var bankHolderName: String? = null,
    @SerializedName("bank_acc_no") var bankAccNo: String? = null,
    @SerializedName("qr_code") var qrCode: String? = null,
    @SerializedName("min_amount") var minAmount: Double? = null,
    @SerializedName("max_amount") var maxAmount: Double? = null,
    @SerializedName("path") var path: String? = null,
) : Parcelable
