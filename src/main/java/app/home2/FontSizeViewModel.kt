/*
 * Drives the font and display size screen. setupInput first stores the sample views' base sizes,
 * then sends each button and slider to a handler chosen by class and kind. The sliders set
 * fontSize and displayScale, and the step buttons set the saved states. The scaled pairs are each
 * base size multiplied by the scale. Saving writes both current values to preferences and then
 * fires saveRequest.
 */
package app.home2

import android.app.Application
import io.reactivex.rxjava3.core.Observable
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.util.LiveDataFactory
import com.evneren.togel4d.module.main.model.FontDisplaySizeModel

class FontSizeViewModel(application: Application, val sessionManager: SessionManager) : BaseViewModel(application) {
    /**
     * These are the limits and steps the step buttons check. Until onInit sets them, each step
     * falls back to 0 and no increase passes its check.
     */
    val fontSizeModel = LiveDataFactory.createEmptyState<FontDisplaySizeModel>()
    /**
     * Each pair is the size the view reports at scale 1; a missing pair scales from 1 on each
     * side.
     */
    val baseFontSizes = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val baseDisplayMetrics = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val baseSpacing = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val scaledFontSizes = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled font sizes
    val scaledSpacing = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled spacing
    val scaledDisplayMetrics = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled display metrics
    val fontSize = LiveDataFactory.createEmptyState<Float>()
    val displayScale = LiveDataFactory.createEmptyState<Float>()
    /**
     * The step buttons and the start write this; the sliders write fontSize and displayScale
     * instead.
     */
    val savedFontSize = LiveDataFactory.createEmptyState<Float>()
    val savedDisplayScale = LiveDataFactory.createEmptyState<Float>()
    val saveRequest = LiveDataFactory.createEventSubject<Unit>()

    /**
     * The screen's streams: the sizes of its sample views, its start, and the step buttons,
     * sliders and save button.
     */
    interface Input {
        fun activityLifecycle(): Observable<*>
        fun getFontSize(): Pair<Float, Float>
        fun getDisplaySize(): Pair<Float, Float>
        fun getImageSize(): Pair<Float, Float>
        fun onInit(): Observable<Unit>
        fun onDecreaseFontClick(): Observable<Unit>
        fun onIncreaseFontClick(): Observable<Unit>
        fun onFontSliderChange(): Observable<Float>
        fun onDecreaseDisplayClick(): Observable<Unit>
        fun onIncreaseDisplayClick(): Observable<Unit>
        fun onDisplaySliderChange(): Observable<Float>
        fun onSaveClick(): Observable<Unit>
    }

    fun setupInput(input: Input) {
        // The sample views' sizes at scale 1, which the sliders scale.
        baseFontSizes.value = input.getFontSize()
        baseDisplayMetrics.value = input.getDisplaySize()
        baseSpacing.value = input.getImageSize()
        observe(input.onInit(), FontSizeConfigHandler(this, 0))
        observe(input.onDecreaseFontClick(), FontSizeAdjustHandler(this, 0))
        observe(input.onIncreaseFontClick(), FontScaleHandler(this, 0))
        observe(input.onFontSliderChange(), FontSizeSaveHandler(this, 0))
        observe(input.onDecreaseDisplayClick(), FontSizeConfigHandler(this, 1))
        observe(input.onIncreaseDisplayClick(), FontSizeAdjustHandler(this, 1))
        observe(input.onDisplaySliderChange(), FontScaleHandler(this, 1))
        // Saving stores the last slider values, not the saved states set by the step buttons.
        observe(input.onSaveClick(), FontSizeSaveHandler(this, 1))
    }
}
