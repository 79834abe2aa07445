/*
 * View model that only carries the affiliate manager alongside the base view model state.
 */
package app.home

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.base.BaseViewModel

class AppsFlyerViewModel(
    application: Application,
    val appsFlyerManager: AppsFlyerManager
) : BaseViewModel(application)
