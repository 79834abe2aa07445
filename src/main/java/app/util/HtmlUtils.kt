package app.util

import android.text.Html
import android.text.Spanned
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Text formatting for amounts, dates, fallbacks and HTML content. */
object HtmlUtils {

    /**
     * Formats [amount] (a number or numeric text) with thousand separators and [fractionDigits]
     * decimals, prefixed by [currency] when given. Text that is no number comes back as it is.
     * The callers pass a default mask last: with bit 4 set, [fractionDigits] keeps its default of 2.
     */
    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: Any?, currency: String? = null, fractionDigits: Int = 2, defaults: Int = 0): String {
        // When bit 4 is set, fractionDigits counts as left out whatever value came with it, so two
        // decimals are used.
        val digits = if (defaults and 4 != 0) 2 else fractionDigits
        // Null formats as zero ("0.00"). Other numbers go through their text, so a Double 0.1
        // stays 0.1 rather than its binary expansion.
        val number: BigDecimal = when (amount) {
            null -> BigDecimal.ZERO
            is BigDecimal -> amount
            is Number -> BigDecimal(amount.toString())
            else -> amount.toString().replace(",", "").trim().toBigDecimalOrNull() ?: return amount.toString()
        }
        // With 2 digits the pattern is "#,##0.00", and 1234.5 gives "1,234.50". With 0 or fewer
        // digits there is no decimal part.
        val pattern = if (digits > 0) "#,##0." + "0".repeat(digits) else "#,##0"
        // Locale.US keeps the comma for grouping and the dot for decimals, whatever the device
        // locale.
        val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        // With 2 digits, 2.345 gives "2.35". DecimalFormat's default HALF_EVEN would give "2.34".
        format.roundingMode = RoundingMode.HALF_UP
        val text = format.format(number)
        // A space separates the currency from the amount. A null or empty currency gives the bare
        // amount.
        return if (currency.isNullOrEmpty()) text else "$currency $text"
    }

    /**
     * Same as formatAmount.
     */
    @JvmStatic
    @JvmOverloads
    fun formatCurrency(amount: Any?, currency: String? = null, fractionDigits: Int = 2, defaults: Int = 0): String =
        formatAmount(amount, currency, fractionDigits, defaults)

    /**
     * Same as formatAmount.
     */
    @JvmStatic
    @JvmOverloads
    fun formatNumber(amount: Any?, currency: String? = null, fractionDigits: Int = 2, defaults: Int = 0): String =
        formatAmount(amount, currency, fractionDigits, defaults)

    /**
     * Same as formatAmount.
     */
    @JvmStatic
    @JvmOverloads
    fun format(amount: Any?, currency: String? = null, fractionDigits: Int = 2, defaults: Int = 0): String =
        formatAmount(amount, currency, fractionDigits, defaults)

    /**
     * A null date gives "". Locale.US keeps month and day names in English.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.US).format(date)

    /** [seconds] is a Unix time in seconds, as the backend sends timestamps. */
    @JvmStatic
    fun formatDate(seconds: Long?, pattern: String): String =
        if (seconds == null) "" else formatDate(Date(seconds * 1000L), pattern)

    /**
     * Takes seconds, like formatDate(Long?), not milliseconds.
     */
    @JvmStatic
    fun formatTimestamp(seconds: Long?, pattern: String): String = formatDate(seconds, pattern)

    /** [whenTrue] when [condition] holds, else [whenFalse] (e.g. yes/no labels). */
    @JvmStatic
    fun booleanText(condition: Boolean, whenTrue: String, whenFalse: String): String = if (condition) whenTrue else whenFalse

    /** [seconds] as any number type the models carry (Unix time in seconds). */
    @JvmStatic
    fun formatDate(seconds: Number?, pattern: String): String = formatDate(seconds?.toLong(), pattern)

    /**
     * Same as formatDate(Number?). toLong drops any fraction of a second.
     */
    @JvmStatic
    fun formatNumDate(seconds: Number?, pattern: String): String = formatDate(seconds?.toLong(), pattern)

    /** [value] when it has text, else [fallback]. */
    @JvmStatic
    fun orDefault(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value

    /**
     * Same as orDefault, so an empty string also takes the fallback.
     */
    @JvmStatic
    fun defaultText(value: String?, fallback: String): String = orDefault(value, fallback)

    /**
     * Same as orDefault.
     */
    @JvmStatic
    fun valueOrDefault(value: String?, fallback: String): String = orDefault(value, fallback)

    /**
     * Same as orDefault.
     */
    @JvmStatic
    fun formatOrDefault(value: String?, fallback: String): String = orDefault(value, fallback)

    /**
     * Null reads as "", giving an empty Spanned.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

/**
 * A null receiver gives an empty Spanned.
 */
fun String?.htmlDecode(): Spanned = HtmlUtils.fromHtml(this)

/** [this] is a time in milliseconds, as a date picker gives it. */
fun Long.formatDate(pattern: String): String = HtmlUtils.formatDate(Date(this), pattern)

/**
 * Long.formatDate above takes milliseconds, while HtmlUtils.formatDate(Long?) takes seconds.
 * Mixing the two shifts the time by a factor of 1000.
 */
fun Date.formatDate(pattern: String): String = HtmlUtils.formatDate(this, pattern)

/**
 * Top-level call form. With bit 4 of defaults set, fractionDigits is ignored and two decimals are
 * used.
 */
fun formatAmount(amount: Any?, currency: String?, fractionDigits: Int, defaults: Int): String =
    HtmlUtils.formatAmount(amount, currency, fractionDigits, defaults)
