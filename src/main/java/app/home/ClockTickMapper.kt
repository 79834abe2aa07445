package app.home

import io.reactivex.rxjava3.functions.Function
import app.util.HtmlUtils
import java.util.Calendar

/**
 * Maps a clock tick (unused [Long]) to the current wall-clock time string
 * formatted as HH:mm:ss for the home screen.
 */
object ClockTickMapper : Function<Long, String> {
    /**
     * The tick value is ignored; each call reads the current time, for example "14:05:09".
     */
    override fun apply(it: Long): String =
        HtmlUtils.formatDate(Calendar.getInstance().time, "HH:mm:ss")
}
