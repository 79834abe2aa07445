/*
 * The register response wraps a nullable UserCover read from "data", the same payload type as
 * JsonQuickLogin.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonRegister(

    @SerializedName("data") val data: UserCover?,
) : RootResponse(), Parcelable
