package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Blog articles and their categories. */
@Parcelize
data class AllBlogCover(
    @SerializedName("articles") var articles: ArrayList<Article?>? = null,
    @SerializedName("categories") var categories: ArrayList<Category?>? = null,
) : Parcelable
