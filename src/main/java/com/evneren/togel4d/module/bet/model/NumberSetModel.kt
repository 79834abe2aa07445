/*
 * Parcelable pair of a nullable current-number string and size, without defaults.
 */
package com.evneren.togel4d.module.bet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumberSetModel(
    val currentNumber: String?,
    val numberSize: Int?,
) : Parcelable
