package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A blog article. */
@Parcelize
data class Article(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("category") var category: ArrayList<Category>? = null,
    @SerializedName("banner") var banner: ImageSet? = null,
) : Parcelable
