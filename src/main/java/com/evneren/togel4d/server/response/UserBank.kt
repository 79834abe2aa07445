package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A bank account of the user. */
@Parcelize
data class UserBank(
    @SerializedName("id") var id: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("bank_holder_name") var bankHolderName: String? = null,
    @SerializedName("bank_acc_no") var bankAccNo: String? = null,
) : Parcelable
