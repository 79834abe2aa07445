package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Master data of the app. */
@Parcelize
data class JsonMasterData(
    @SerializedName("data") var data: MasterDataCover? = null,
) : RootResponse(), Parcelable
