package app.affiliate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Picks a colour or drawable resource by a condition: [whenTrue] when it holds, else [whenFalse]. */
class ColorResolver(val context: Context) {

    /**
     * The chosen id must name a colour resource of this context.
     */
    fun resolveColor(whenTrue: Int, condition: Boolean, whenFalse: Int): Int =
        ContextCompat.getColor(context, if (condition) whenTrue else whenFalse)

    /**
     * Argument order matches resolveColor: lightColor is picked when isSelected is true.
     */
    fun resolve(lightColor: Int, isSelected: Boolean, darkColor: Int): Int = resolveColor(lightColor, isSelected, darkColor)

    /**
     * Nullable because ContextCompat.getDrawable may return null.
     */
    fun resolveDrawable(whenTrue: Int, condition: Boolean, whenFalse: Int): Drawable? =
        ContextCompat.getDrawable(context, if (condition) whenTrue else whenFalse)

    fun getStateDrawable(whenTrue: Int, condition: Boolean, whenFalse: Int): Drawable? =
        resolveDrawable(whenTrue, condition, whenFalse)

    /** The names the main menu and the dispatchers call: the flag picks the first resource when true. */
    fun getColor(resSelected: Int, selected: Boolean, resOther: Int): Int = resolveColor(resSelected, selected, resOther)

    fun getDrawable(resSelected: Int, selected: Boolean, resOther: Int): Drawable? = resolveDrawable(resSelected, selected, resOther)

    /**
     * Same rule as getDrawable, under another name.
     */
    fun getConditionalDrawable(whenTrue: Int, condition: Boolean, whenFalse: Int): Drawable? = resolveDrawable(whenTrue, condition, whenFalse)
}
