package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Balance, the user's banks, the banks one can add, and the amount placeholder. */
@Parcelize
data class WithdrawalMasterDataCover(
    @SerializedName("balance") var balance: Num? = null,
    @SerializedName("banks") var banks: ArrayList<UserBank?> = arrayListOf(),
    @SerializedName("bank_options") var bankOptions: ArrayList<BankOption?>? = null,
    @SerializedName("withdrawal_placeholder") var withdrawalPlaceholder: String? = null,
) : Parcelable
