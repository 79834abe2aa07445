package app.home2

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import com.evneren.togel4d.module.main.model.FontDisplaySizeModel

/**
 * Font and display scaling screen. The saved values hold pending steps from the buttons, and the
 * plain values hold the applied slider position.
 */
class FontSizeViewModel(application: Application, val sessionManager: SessionManager) : BaseViewModel(application) {
    /**
     * Holds the min, max and step bounds. It stays empty until FontSizeConfigHandler kind 0 runs.
     */
    val fontSizeModel = LiveDataFactory.createEmptyState<FontDisplaySizeModel>()
    val baseFontSizes = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val baseDisplayMetrics = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val baseSpacing = LiveDataFactory.createEmptyState<Pair<Float, Float>>()
    val scaledFontSizes = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled font sizes
    val scaledSpacing = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled spacing
    val scaledDisplayMetrics = LiveDataFactory.createEmptyState<Pair<Float, Float>>() // Scaled display metrics
    val fontSize = LiveDataFactory.createEmptyState<Float>()
    val displayScale = LiveDataFactory.createEmptyState<Float>()
    /**
     * Written by the step buttons, one fontStep away from fontSize.
     */
    val savedFontSize = LiveDataFactory.createEmptyState<Float>()
    val savedDisplayScale = LiveDataFactory.createEmptyState<Float>()
    /**
     * Fires once both sizes have been written to preferences.
     */
    val saveRequest = LiveDataFactory.createEventSubject<Unit>()
}
