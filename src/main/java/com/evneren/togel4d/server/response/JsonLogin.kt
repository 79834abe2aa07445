package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Login yields the user's cover. */
@Parcelize
data class JsonLogin(
    @SerializedName("data") var data: UserCover? = null,
) : RootResponse(), Parcelable
