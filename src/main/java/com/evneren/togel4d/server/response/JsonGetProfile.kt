package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The user's profile. */
@Parcelize
data class JsonGetProfile(
    @SerializedName("data") var data: ProfileCover? = null,
) : RootResponse(), Parcelable
