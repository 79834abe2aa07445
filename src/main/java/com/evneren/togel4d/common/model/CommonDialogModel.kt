package com.evneren.togel4d.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the common dialog shows: a title, a text, one or two buttons and an optional image. */
@Parcelize
data class CommonDialogModel(
    val title: String? = null,
    val description: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val imageRes: Int? = null,
    val isCancelable: Boolean = true,
) : Parcelable
