package com.evneren.togel4d.base

import android.app.Application
import app.callback.SwitchLambda
import com.facebook.drawee.backends.pipeline.Fresco
import org.koin.core.context.startKoin

/**
 * The app's Application: starts Koin with the app's modules (SwitchLambda case 25), and Fresco, which
 * the screens' SimpleDraweeViews load their images through.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Koin starts before Fresco and before any screen resolves a dependency.
        startKoin { SwitchLambda(this@BaseApplication, 25).invoke(this) }
        Fresco.initialize(this)
    }
}
