/*
 * Wraps the single nullable status flag returned by the server, made parcelable so it can be
 * passed in a Bundle.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPackageCover(

    @JsonFieldName("status")
    val status: Boolean?

) : Parcelable
