/*
 * The quick-login response wraps a nullable UserCover read from "data", the same payload type as
 * JsonRegister.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonQuickLogin(

    @SerializedName("data") val data: UserCover?,

    ) : RootResponse(), Parcelable
