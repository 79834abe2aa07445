package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data of the withdrawal page. */
@Parcelize
data class JsonWithdrawalMasterData(
    @SerializedName("data") var data: WithdrawalMasterDataCover? = null,
) : RootResponse(), Parcelable
