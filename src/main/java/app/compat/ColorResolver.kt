package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colour and drawable resources read on every release (through ContextCompat). */
object ColorResolver {

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Returns null for a drawable that cannot be loaded, while getColor throws
     * Resources.NotFoundException for an unknown id.
     */
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
