/*
 * Parcelable pair of a nullable input total and selected index, without defaults.
 */
package com.evneren.togel4d.module.bet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BetTwoSelectedIndexModel(
    val totalInput: Int?,
    val currentSelectedIndex: Int?,
) : Parcelable
