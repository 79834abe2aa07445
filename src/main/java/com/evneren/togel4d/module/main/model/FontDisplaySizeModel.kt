package com.evneren.togel4d.module.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Bounds and step sizes for the font and display sliders; each pair sets a slider's range.
 */
@Parcelize
data class FontDisplaySizeModel(
    val fontMin: Float,
    val fontMax: Float,
    val displayMin: Float,
    val displayMax: Float,
    val fontStep: Float,
    val displayStep: Float
) : Parcelable
