package com.evneren.togel4d.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One pool of a provider in the provider picker: its image, its draw time (epoch seconds) and
 * its category ("abs3" pools are coloured differently).
 */
@Parcelize
data class PoolProviderModel(
    val imageUrl: String? = null,
    val drawTime: Long? = null,
    val category: String? = null,
) : Parcelable
