/*
 * Maps a response's message and code keys; both are mutable and default to null, and the class is
 * open for extension.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Parcelize
open class RootResponse(

    @JsonFieldName("message")
    var message: String? = null,

    @JsonFieldName("code")
    var code: Int? = null

) : Parcelable
