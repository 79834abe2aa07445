package com.evneren.togel4d.module.home.model

import android.os.Parcelable
import app.model.HomeMenuType
import kotlinx.parcelize.Parcelize

/**
 * One home menu entry: its title and icon resources and the action type it runs.
 */
@Parcelize
data class HomeMenuModel(
    val titleRes: Int,
    val iconRes: Int,
    val menuType: HomeMenuType,
) : Parcelable
