package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The body of a failed request: message, code and the field errors. */
@Parcelize
data class ErrorResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("error") var error: GeneralError? = null,
) : Parcelable
