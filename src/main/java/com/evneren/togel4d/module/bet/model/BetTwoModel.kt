/*
 * Parcelable pair of a nullable index and number string, neither with a default.
 */
package com.evneren.togel4d.module.bet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BetTwoModel(
    val index: Int?,
    val number: String?,
) : Parcelable
