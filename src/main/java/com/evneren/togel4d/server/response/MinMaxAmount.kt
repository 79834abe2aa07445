package com.evneren.togel4d.server.response

import U5.b_2
import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing "min" or "max" in the response leaves that bound null
 * rather than failing the parse.
 */
@Parcelize
data class MinMaxAmount(@b_2("min") val min: Num?, @b_2("max") val max: Num?) :
    Parcelable
