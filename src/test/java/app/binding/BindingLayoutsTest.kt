/*
 * Finds every compiled ViewBinding class next to LoginCardBinding and inflates each one through
 * the fullest inflate it declares. It records each failure instead of stopping at the first. A
 * three-argument inflate gets a detached FrameLayout parent, a two-argument (merge) inflate gets
 * the root that mergeParent builds, and a one-argument inflate gets only the inflater. The test
 * fails on any recorded failure, and also when fewer than 60 bindings inflate, so an empty or
 * misdirected scan cannot pass.
 */
package app.binding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.evneren.togel4d.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates the layout of every binding in app.binding through the binding's own inflate, so a
 * view the binding looks up that is missing from its layout, or has another type there, fails.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    // The app starts Koin in BaseApplication.onCreate, once for each test's application.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Fresco's drawee views cannot be built before Fresco.initialize, so it runs before any
        // layout is inflated.
        Fresco.initialize(app)
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // File(URI) needs a file: URI, so the binding classes must lie unpacked in a directory; if
        // LoginCardBinding is missing, the !! throws.
        val dir = File(javaClass.classLoader!!.getResource("app/binding/LoginCardBinding.class")!!.toURI()).parentFile
        // The regex also takes numbered variants such as FooBinding2.class, and sorting fixes the
        // order in which failures are listed.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d+\\.class")) }
            .map { "app.binding." + it.removeSuffix(".class") }.sorted()
        val failures = ArrayList<String>()
        var inflated = 0
        for (name in names) {
            val type = Class.forName(name, true, javaClass.classLoader)
            if (!androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(type)) continue
            val threeArg = type.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(
                    arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                )
            }
            val merge = type.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java))
            }
            val oneArg = type.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
            }
            try {
                when {
                    // The false argument means the parent only supplies layout params and the view
                    // is not attached to it.
                    threeArg != null -> threeArg.invoke(null, inflater, FrameLayout(inflater.context), false)
                    merge != null -> merge.invoke(null, inflater, mergeParent(type, inflater.context))
                    oneArg != null -> oneArg.invoke(null, inflater)
                    else -> {
                        failures.add("$name: no inflate")
                        continue
                    }
                }
                inflated++
            } catch (e: InvocationTargetException) {
                failures.add("$name: ${e.targetException}")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("only $inflated bindings", inflated >= 60)
    }

    /** A merge layout goes into the view its binding takes as root: a custom view, or else a FrameLayout. */
    private fun mergeParent(type: Class<*>, context: Context): ViewGroup {
        val root = type.constructors.first().parameterTypes.first()
        // The (Context, AttributeSet) constructor is the one layout inflation uses; without it,
        // getConstructor throws and the test fails.
        if (root == ViewGroup::class.java || !ViewGroup::class.java.isAssignableFrom(root)) return FrameLayout(context)
        return root.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, null) as ViewGroup
    }
}
