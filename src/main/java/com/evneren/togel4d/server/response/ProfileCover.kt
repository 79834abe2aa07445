package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Profile: user, the social login it was made with ("google", "facebook") and banks. */
@Parcelize
data class ProfileCover(
    @SerializedName("user") var user: User? = null,
    @SerializedName("social") var social: String? = null,
    @SerializedName("user_banks") var userBanks: ArrayList<UserBank?>? = null,
) : Parcelable
