package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The app's latest and lowest allowed versions. */
@Parcelize
data class JsonGetVersion(
    @SerializedName("data") var data: AppVersionCover? = null,
) : RootResponse(), Parcelable
