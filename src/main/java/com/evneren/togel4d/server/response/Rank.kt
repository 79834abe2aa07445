package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A package (rank) with its packages of providers. */
@Parcelize
data class Rank(
    @SerializedName("rank_id") var rankId: String? = null,
    @SerializedName("rank_key") var rankKey: String? = null,
    @SerializedName("rank_name") var rankName: String? = null,
    @SerializedName("package_extra_label") var packageExtraLabel: String? = null,
    @SerializedName("hot_tag") var hotTag: Boolean? = null,
    @SerializedName("rank_package") var rankPackage: ArrayList<Package?>? = null,
    @SerializedName("package_data") var packageData: ArrayList<Package?>? = null,
) : Parcelable
