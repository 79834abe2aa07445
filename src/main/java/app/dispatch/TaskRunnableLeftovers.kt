package app.dispatch

// Not built (listed in build/not-built.txt): the library tasks R8 merged into TaskRunnable as types
// 0-5, which no app code posts: a FontsContract typeface callback, Firebase's custom thread factory,
// its delegating scheduled future, two Firebase component callbacks and datatransport's
// ForcedSender. They refer to obfuscated library internals that no served library exposes.

import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import k5.f0_2
import X3.u_2
import X3.v_2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class TaskRunnableLibraryTasks(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // A type outside 0 to 5 does nothing. The target and argument must be of the classes each
        // type casts to, or the run throws ClassCastException.
        when (type) {
            0 -> task_type_0()
            1 -> task_type_1()
            2 -> task_type_2()
            3 -> task_type_3()
            4 -> task_type_4()
            5 -> task_type_5()
        }
    }

    /** 0: hands the typeface to the callback. */
    private fun task_type_0() {
        val t = target as g_2.c_2
        t.c(argument as Typeface)
    }

    /** 1: applies the thread priority and policy, then runs the runnable. */
    private fun task_type_1() {
        val t = target as c5.a_2
        val r = argument as Runnable
        // Priority and policy are set on the running thread before the runnable starts, so the
        // runnable's work executes under them.
        Process.setThreadPriority(t.c)
        // A null policy leaves the thread's current StrictMode policy in place; the priority is
        // still applied.
        t.d?.let { StrictMode.setThreadPolicy(it) }
        r.run()
    }

    /** 2: completes the future with the callable's result or with its exception. */
    private fun task_type_2() {
        val c = target as Callable<*>
        val postman = (argument as c5.j_2.a).`this$0`
        // Only Exception is caught; an Error thrown by the callable is not passed to the failure
        // path.
        try {
            postman.k(c.call())
        } catch (e: Exception) {
            postman.l(e)
        }
    }

    /** 3: passes the argument to the target. */
    private fun task_type_3() {
        val t = target as h5.w_2
        t.a(argument as p5.e_2)
    }

    /** 4: hands the list to the target's delegate. */
    private fun task_type_4() {
        val d = target as j5.m_2
        d.a.i(d.c, argument as List<*>)
    }

    /**
     * 5: forces a send on the transport at the highest priority, then releases the latch.
     */
    private fun task_type_5() {
        val co = target as o5.c_2
        val done = argument as CountDownLatch
        try {
            val t: U3.h_2<f0_2> = co.h
            val priority = U3.e_2.HIGHEST
            if (t is u_2<*>) {
                val event = t.a.d(priority)
                // The event is scheduled with 1 as the second argument; nothing is sent when the
                // transport has another type, only a warning is logged.
                v_2.a().d.a(event, 1)
            } else {
                val tag = b4.a_2.c("ForcedSender")
                // The message is formatted and logged only when WARN is loggable for this tag.
                if (Log.isLoggable(tag, Log.WARN)) {
                    Log.w(
                        tag,
                        String.format("Expected instance of `TransportImpl`, got `%s`.", t)
                    )
                }
            }
        } catch (e: Exception) {
            // ignored
        }
        // The latch is released after the try, so a waiting thread goes on even when the send
        // throws an Exception.
        done.countDown()
    }
}
