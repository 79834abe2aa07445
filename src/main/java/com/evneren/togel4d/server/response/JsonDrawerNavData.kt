package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The drawer's entries. */
@Parcelize
data class JsonDrawerNavData(
    @SerializedName("data") var data: DrawerNavCover? = null,
) : RootResponse(), Parcelable
