package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The logged-in user: token, id, name, balance, currency and whether a package must still be picked. */
@Parcelize
data class UserCover(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("balance") var balance: Double? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("select_package_flag") var selectPackageFlag: Boolean? = null,
) : Parcelable
