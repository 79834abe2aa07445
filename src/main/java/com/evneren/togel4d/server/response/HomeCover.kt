package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Home page: banner image URLs, announcements, partnerships and whether credit transfer is on. */
@Parcelize
data class HomeCover(
    @SerializedName("banners") var banners: ArrayList<String>? = null,
    @SerializedName("announcements") var announcements: ArrayList<Announcements?>? = null,
    @SerializedName("partnerships") var partnerships: ArrayList<Partnership?>? = null,
    @SerializedName("credit_transfer_toggle") var creditTransferToggle: Boolean? = null,
) : Parcelable
