package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data of the bet-one page. */
@Parcelize
data class JsonBetOneMasterData(
    @SerializedName("data") var data: BetOneMasterDataCover? = null,
) : RootResponse(), Parcelable
