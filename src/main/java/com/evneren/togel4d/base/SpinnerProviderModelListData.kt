package com.evneren.togel4d.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the provider picker: the provider's name (the row's text) and the pools that the
 * provider offers on the chosen date.
 */
@Parcelize
data class SpinnerProviderModelListData(
    val myDataList: ArrayList<PoolProviderModel>? = null,
    val name: String? = null,
) : Parcelable {
    /**
     * The same list as myDataList, under another name.
     */
    val providerList: ArrayList<PoolProviderModel>? get() = myDataList

    /**
     * A null name shows as an empty row, not the text "null".
     */
    override fun toString() = name.orEmpty()
}
