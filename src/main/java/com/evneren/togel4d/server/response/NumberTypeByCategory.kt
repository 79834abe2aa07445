/*
 * Pairs a string key with a Gson-parsed number_type list; the list and each element in it may be
 * null.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumberTypeByCategory(
    @SerializedName("key") val key: String?,
    @SerializedName("number_type") val numberType: ArrayList<Num?>?,
) :
    Parcelable
