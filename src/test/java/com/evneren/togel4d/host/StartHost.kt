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
 *
 * With -Dtap=IDR (texts, comma-separated) it then taps the view showing each text in turn, as a user
 * would, and prints each screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartHost {

    // The app starts Koin in BaseApplication.onCreate, once for each test's application.
    @After
    fun stopApp() = stopKoin()

    /**
     * Starts from the launcher with no sign-in, as a fresh install does.
     */
    @Test
    fun start() {
        AppHost().use { host ->
            host.launch()
            show(host)
            // Blank entries are skipped, so an empty -Dtap or a trailing comma taps nothing.
            // -Dtap=IDR,Wallet taps IDR, then Wallet.
            System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
                host.tap(text)
                show(host)
            }
            // The path is relative to the working directory, which is the module root under mvn.
            val png = File("target/start.png")
            host.screenshot(png)
            println("screen: ${png.absolutePath}")
        }
    }

    private fun show(host: AppHost) {
        println("activity: ${host.current?.javaClass?.name}")
        host.visibleTexts().forEach { println("  $it") }
    }
}
