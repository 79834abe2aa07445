/*
 * Holds one country record decoded by Gson from server JSON, and is Parcelable so it can be passed
 * between Android components.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so JSON keys that are absent leave that field null.
 */
@Parcelize
data class CountryData(
    @JsonFieldName("code")
    var code: String?,

    @JsonFieldName("image")
    var image: String?,

    @JsonFieldName("mobile_prefix")
    var mobilePrefix: String?,

    @JsonFieldName("name")
    var name: String?,

    ) : Parcelable
