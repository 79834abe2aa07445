package com.evneren.togel4d.base

import android.os.Parcelable
import app.model.SpinnerType
import kotlinx.parcelize.Parcelize

/**
 * What the list picker shows: its title, what it picks and the rows to pick from.
 */
@Parcelize
data class SpinnerModel(
    val title: Int,
    val spinnerType: SpinnerType,
    val list: ArrayList<SpinnerModelListData>,
) : Parcelable {
    /**
     * Another name for spinnerType, so the two always agree.
     */
    val type: SpinnerType get() = spinnerType
}
