/*
 * ViewModel for the preload screen, keeping a private startup-status state that starts empty.
 */
package app.home

import android.app.Application
import app.base.BaseViewModel
import app.util.LiveDataFactory

/**
 * ViewModel for the preload screen.
 */
class PreloadViewModel(application: Application) : BaseViewModel(application) {

    private val startUpStatus = LiveDataFactory.createEmptyState<String>()
}
