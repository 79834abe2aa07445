/*
 * Carries one currency entry from server JSON, with its country, flag and mobile code, as an
 * immutable Parcelable.
 */
package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Fields are read-only and nullable, and mobileCode is read from the JSON key mobile_code.
 */
@Parcelize
data class Currency(
    @JsonFieldName("country") val country: String?,
    @JsonFieldName("currency") val currency: String?,
    @JsonFieldName("flag") val flag: String?,
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("mobile_code") val mobileCode: String?,
) : Parcelable
