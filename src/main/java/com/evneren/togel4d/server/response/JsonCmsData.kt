package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Contacts, pages and links of the app. */
@Parcelize
data class JsonCmsData(
    @SerializedName("data") var data: CmsDataCover? = null,
) : RootResponse(), Parcelable
