package com.evneren.togel4d.base

import android.os.Parcelable
import app.model.SpinnerType
import kotlinx.parcelize.Parcelize

/**
 * What the provider picker shows (its rows and how the list is laid out), and the provider
 * that a picker hands back: its id, name and image. What it picks is a provider unless a
 * caller says otherwise.
 */
@Parcelize
data class SpinnerProviderModel(
    val spinnerRecyclerViewType: Int? = null,
    val myDataList: ArrayList<SpinnerProviderModelListData>? = null,
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val type: SpinnerType? = SpinnerType.PROVIDER,
) : Parcelable
