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
) : Parcelable {
    // The display slider's bounds and the font slider's, under the names FontSizeSliderBinder reads.
    val minLoops: Float get() = displayMin
    val loops: Float get() = displayMax
    val loopsStep: Float get() = displayStep
    val minIntervals: Float get() = fontMin
    val intervals: Float get() = fontMax
    val intervalsStep: Float get() = fontStep
}
