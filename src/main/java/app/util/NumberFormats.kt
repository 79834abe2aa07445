package app.util

/** An amount from the server as the lists show it: grouped, with two decimals. */
fun Number.formatAmount(): String = HtmlUtils.formatAmount(this)

/** A server timestamp (Unix seconds) as text in [defaultFormat]. */
fun Number.formatDate(defaultFormat: String): String = HtmlUtils.formatDate(toLong(), defaultFormat)

/** [seconds] (Unix seconds) as text in [pattern]. */
fun formatDate(seconds: Long, pattern: String): String = HtmlUtils.formatDate(seconds, pattern)
