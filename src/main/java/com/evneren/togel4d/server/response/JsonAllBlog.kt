package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Blog articles and their categories. */
@Parcelize
data class JsonAllBlog(
    @SerializedName("data") var data: AllBlogCover? = null,
) : RootResponse(), Parcelable
