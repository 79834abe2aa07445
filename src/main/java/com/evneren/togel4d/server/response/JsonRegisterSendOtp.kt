/*
 * Gson maps the "data" key to a nullable RegisterSendOtpCover, and @Parcelize makes the response
 * Parcelable.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonRegisterSendOtp(

    @SerializedName("data") val data: RegisterSendOtpCover?,
) : RootResponse(), Parcelable
