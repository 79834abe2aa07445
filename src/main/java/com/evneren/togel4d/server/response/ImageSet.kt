package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An image in its mobile and desktop sizes. */
@Parcelize
data class ImageSet(
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("desktop") var desktop: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
) : Parcelable
