package app.affiliate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Picks a colour or drawable resource by a condition: [whenTrue] when it holds, else [whenFalse]. */
class ColorResolver(val context: Context) {

    fun resolveColor(whenTrue: Int, condition: Boolean, whenFalse: Int): Int =
        ContextCompat.getColor(context, if (condition) whenTrue else whenFalse)

    fun resolve(whenTrue: Int, condition: Boolean, whenFalse: Int): Int = resolveColor(whenTrue, condition, whenFalse)

    fun resolveDrawable(whenTrue: Int, condition: Boolean, whenFalse: Int): Drawable? =
        ContextCompat.getDrawable(context, if (condition) whenTrue else whenFalse)

    fun getStateDrawable(whenTrue: Int, condition: Boolean, whenFalse: Int): Drawable? =
        resolveDrawable(whenTrue, condition, whenFalse)
}
