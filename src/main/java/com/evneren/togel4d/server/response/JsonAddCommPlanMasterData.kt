package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data of adding a commission plan. */
@Parcelize
data class JsonAddCommPlanMasterData(
    @SerializedName("data") var data: AddCommPlanMasterDataCover? = null,
) : RootResponse(), Parcelable
