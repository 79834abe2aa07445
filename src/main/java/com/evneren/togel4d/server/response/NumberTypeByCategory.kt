package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its elements may be null, so readers must check each entry in "number_type" as
 * well as the list itself.
 */
@Parcelize
data class NumberTypeByCategory(
    @b_2("key") val key: String?,
    @b_2("number_type") val numberType: ArrayList<Num?>?,
) :
    Parcelable
