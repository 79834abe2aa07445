package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An error as the screens get it: the server's message or a message resource, the HTTP code and the field errors. */
@Parcelize
data class ErrorInfo(
    @SerializedName("message") var errorMessage: String? = null,
    @SerializedName("message_id") var errorMessageId: Int? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("error") var error: GeneralError? = null,
) : Parcelable
