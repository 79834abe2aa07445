package app.bet

import app.util.HtmlUtils
import com.evneren.togel4d.common.model.Num

// Arithmetic and formatting on the server's numbers (Num) as the bet-one view model uses them.

/** The bet step times a factor, e.g. the "min mid max" examples of the step message. */
operator fun Num.times(factor: Int): Double = value * factor

/** A draw time (Unix seconds) as a date text in [pattern]. */
fun HtmlUtils.formatDate(seconds: Num?, pattern: String): String = formatDate(seconds?.toLong(), pattern)
