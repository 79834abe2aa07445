package com.evneren.togel4d.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the provider picker: the pools that the provider offers on the chosen date.
 */
@Parcelize
data class SpinnerProviderModelListData(
    val myDataList: ArrayList<PoolProviderModel>? = null,
) : Parcelable {
    val providerList: ArrayList<PoolProviderModel>? get() = myDataList
}
