/*
 * Serves as one callback object for two jobs, chosen by how it is called: the e override builds
 * each tab's view for the blog screen, and as a Task continuation it either opens the config
 * update connection (kind 0) or forwards a task's outcome to a completion source (any other kind).
 * The three untyped constructor slots are cast to different types on each path, so the caller must
 * pass the objects that path expects; a wrong pairing throws ClassCastException when the callback
 * runs.
 */
package app.blog

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.TabHostBinding
import app.installation.InstallationTokenBase
import app.remoteconfig.RemoteConfigException
import app.resources.ColorResolver
import com.evneren.togel4d.R
import com.evneren.togel4d.module.main.ui.activity.BlogActivity
import com.evneren.togel4d.server.response.Category
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.internal.d_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

class BlogTabCallback(
    val branch: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : com.google.android.material.tabs.c_2.b_2, Continuation<Any?, Any?> {

    /**
     * Inflates one item view per position, labels it from the category at that position, and
     * colors it as selected or unselected. kind is not read here, so branch, first and second must
     * be the activity, the tab host binding and the category list.
     */
    override fun e(tab: TabLayout.f_2, position: Int) {
        val blogActivity = branch as BlogActivity
        val tabHostBinding = first as TabHostBinding
        val categories = second as ArrayList<*>
        val defaultIndex = BlogActivity.DEFAULT_INDEX
        val itemView = blogActivity.layoutInflater.inflate(2131427474, tabHostBinding.tabLayout, false)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the text.
        itemView.layoutParams = LinearLayout.LayoutParams(-1, -2)
        val textView = itemView.findViewById<TextView>(R.id.blogItem_text_textView)
        val linearLayout = itemView.findViewById<LinearLayout>(R.id.blogItem_base_linearLayout)
        // A null entry leaves the label null, and a position past the end of the list throws.
        val category = categories[position] as Category?
        textView.text = category?.label
        val selectedIndex = blogActivity.pageIndex.current()
        // With no current page index every tab gets the unselected colors; a current index of 2
        // highlights only position 2.
        if (selectedIndex != null && position == selectedIndex) {
            linearLayout.setBackgroundColor(ColorResolver.getColor(blogActivity, 2131034167))
            textView.setTextColor(ColorResolver.getColor(blogActivity, 2131034238))
        } else {
            linearLayout.setBackgroundColor(ColorResolver.getColor(blogActivity, 2131034237))
            textView.setTextColor(ColorResolver.getColor(blogActivity, 2131034232))
        }
        tab.d = itemView
        val tabView = tab.f
        if (tabView != null) {
            tabView.d()
        }
    }

    /**
     * In kind 0 the incoming task is ignored and the two stored tasks are checked instead.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                val client = branch as d_2
                val fetchRequestTask = first as Task<*>
                val installationIdTask = second as Task<*>
                // The token task is checked before the ID task, so when both failed the error
                // reports the token failure.
                if (!fetchRequestTask.isSuccessful) {
                    return Tasks.forException<Any>(RemoteConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", fetchRequestTask.exception))
                }
                if (!installationIdTask.isSuccessful) {
                    return Tasks.forException<Any>(RemoteConfigException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.exception))
                }
                try {
                    var url: URL? = null
                    try {
                        url = URL(client.c(client.l))
                    } catch (malformed: MalformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed")
                    }
                    val httpURLConnection = url!!.openConnection() as HttpURLConnection
                    val token = (fetchRequestTask.result as InstallationTokenBase).getToken()
                    val installationId = installationIdTask.result as String
                    client.i(httpURLConnection, installationId, token)
                    return Tasks.forResult(httpURLConnection)
                } catch (e: IOException) {
                    // An IOException from opening or preparing the connection becomes a failed
                    // task rather than a thrown exception.
                    return Tasks.forException<Any>(RemoteConfigException("Failed to open HTTP stream connection", e))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = branch as TaskCompletionSource<Any?>
                val atomicBoolean = first as AtomicBoolean
                val cancellationTokenSource = second as CancellationTokenSource
                // trySetResult and trySetException let only the first outcome win when several
                // tasks complete the same source; later outcomes are dropped.
                if (task.isSuccessful) {
                    taskCompletionSource.trySetResult(task.result)
                } else if (task.exception != null) {
                    taskCompletionSource.trySetException(task.exception!!)
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel()
                }
                // Always returns a completed null task; the real outcome travels through the
                // completion source.
                return Tasks.forResult<Any?>(null)
            }
        }
    }
}
