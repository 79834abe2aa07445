/*
 * Carries a min and max Num parsed by Gson from JSON, either of which may be null.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinMaxAmount(@SerializedName("min") val min: Num?, @SerializedName("max") val max: Num?) :
    Parcelable
