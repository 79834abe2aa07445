package com.evneren.togel4d.host

import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app from its launcher under Robolectric, its host here. It starts the backend
 * stand-in and points the base URL at it, sends the launcher intent, lets the main looper settle, prints
 * the activity that shows and its visible texts, and saves a PNG of the screen as target/start.png.
 *
 *     mvn -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartHost {

    // The app starts Koin in BaseApplication.onCreate, once for each test's application.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun start() {
        AppHost().use { host ->
            val activity = host.launch()
            println("activity: ${activity?.javaClass?.name}")
            host.visibleTexts().forEach { println("  $it") }
            val png = File("target/start.png")
            host.screenshot(png)
            println("screen: ${png.absolutePath}")
        }
    }
}
