package app.callback

import android.content.Intent
import app.ui.ProductDialogFragment

/**
 * Fills the intent of a page that a callback opens. The app builds it with kind 10 only: the
 * product page of a [ProductDialogFragment] (SwitchLambda 13), whose URL is the product's own.
 */
class IntentLambda(private val target: Any?, private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val fragment = target as ProductDialogFragment
        // kind is not read, and target must be a ProductDialogFragment. With no product event yet,
        // the URL extra is put as null.
        intent.putExtra("URL", fragment.productEvent.value?.url)
    }
}
