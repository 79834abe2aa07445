package com.evneren.togel4d

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's aapt step: Robolectric reads the app's manifest and resources apk, and R matches them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesBuildTest {

    // The app starts Koin in BaseApplication.onCreate, once for each test's application.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun appResourcesResolveThroughGeneratedR() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.evneren.togel4d", app.packageName)
        assertEquals("Togel4D", app.getString(R.string.app_name))
        // Equal ids show that the app's R carries the material library's attribute as merged, not
        // as a separate number of its own.
        assertEquals(R.attr.colorPrimary, com.google.android.material.R.attr.colorPrimary)
    }
}
