package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A banner or announcement: text, image, or video. */
@Parcelize
data class Announcements(
    @SerializedName("type") var type: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("image") var image: ImageSet? = null,
    @SerializedName("video") var video: String? = null,
) : Parcelable
