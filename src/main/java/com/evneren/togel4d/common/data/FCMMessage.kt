/*
 * Parcelable push message whose nullable title, body and type are mapped by Gson from same-named
 * JSON fields.
 */
package com.evneren.togel4d.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FCMMessage(
    @SerializedName("title") var title: String?,
    @SerializedName("body") var body: String?,
    @SerializedName("type") var type: String?

) : Parcelable
