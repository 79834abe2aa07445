package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A page of history: its rows, its number and the last page's. */
@Parcelize
data class HistoryPage(
    @SerializedName("data") var data: ArrayList<HistoryData?>? = null,
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("last_page") var lastPage: Int? = null,
    @SerializedName("total") var total: Int? = null,
) : Parcelable
