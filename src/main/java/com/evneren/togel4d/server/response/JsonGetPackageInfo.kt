package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The packages (ranks) the user can pick. */
@Parcelize
data class JsonGetPackageInfo(
    @SerializedName("data") var data: GetPackageInfoCover? = null,
) : RootResponse(), Parcelable
