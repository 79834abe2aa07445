package app.installation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity
import app.base.BaseBottomSheetFragment
import app.base.BaseDialogViewModel
import com.evneren.togel4d.R

/**
 * A state-layout step the screens' state consumers post on the UI thread; [kind] picks it:
 * 6 opens the soft keyboard on a focused view, 9 shows an activity's loading layout (LOADING),
 * 10 a bottom sheet's empty layout (EMPTY) and 11 a dialog's offline layout (NO_INTERNET).
 */
class ViewPoster(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        // Every kind other than 6, 9 and 10 takes the dialog branch, so target must then be a
        // BaseDialogViewModel.
        when (kind) {
            6 -> {
                val view = target as View
                val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the
                // system may ignore it.
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            9 -> (target as BaseActivity).run {
                showContentLayout(null)
                loadingLayout?.visibility = View.VISIBLE
            }
            10 -> {
                val sheet = target as BaseBottomSheetFragment<*>
                sheet.showOnlyLayout(sheet.emptyLayout)
            }
            else -> {
                val dialog = target as BaseDialogViewModel<*>
                // A dialog without a view passes null to showLayout.
                dialog.showLayout(dialog.view?.findViewById(R.id.offlineLayout))
            }
        }
    }
}
