/*
 * Parcelable holder of three optional BetOneNumber values, each null unless given.
 */
package com.evneren.togel4d.module.bet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import number.BetOneNumber

@Parcelize
data class BetOneModel(
    val rvStatus: BetOneNumber? = null,
    val boxStatus: BetOneNumber? = null,
    val iBoxStatus: BetOneNumber? = null,
) : Parcelable
