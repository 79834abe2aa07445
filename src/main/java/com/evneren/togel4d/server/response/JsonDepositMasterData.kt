package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data of the deposit page. */
@Parcelize
data class JsonDepositMasterData(
    @SerializedName("data") var data: DepositMasterDataCover? = null,
) : RootResponse(), Parcelable
