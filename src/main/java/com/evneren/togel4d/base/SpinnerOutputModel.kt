package com.evneren.togel4d.base

import android.os.Parcelable
import app.model.SpinnerType
import kotlinx.parcelize.Parcelize

/**
 * The picker's answer: what was picked and the position of the picked row.
 */
@Parcelize
data class SpinnerOutputModel(
    val type: SpinnerType?,
    val index: Int,
) : Parcelable {
    /** The picked row's position, under the name the profile handler reads. */
    val position: Int get() = index
}
