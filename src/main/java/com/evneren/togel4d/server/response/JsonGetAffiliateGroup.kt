package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The user's affiliate groups. */
@Parcelize
data class JsonGetAffiliateGroup(
    @SerializedName("data") var data: ArrayList<GetAffiliateGroupData?>? = null,
) : RootResponse(), Parcelable
