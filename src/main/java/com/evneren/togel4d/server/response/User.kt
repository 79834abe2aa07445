package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The user's profile data. */
@Parcelize
data class User(
    @SerializedName("username") var username: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("package_name") var packageName: String? = null,
) : Parcelable
