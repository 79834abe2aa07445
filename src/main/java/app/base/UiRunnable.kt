package app.base

import app.util.ViewUtils
import com.evneren.togel4d.base.DialogMessageModel
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.R

/**
 * A UI step the state and message consumers post on the main thread; [kind] picks what it does
 * with [target] and [value]:
 * - 14: the activity shows the message dialog of a [DialogMessageModel] (view model dialogMessage);
 * - 15: the bottom sheet shows a [DialogMessageModel];
 * - 16: the fragment shows the state layout with the id [value];
 * - 17: the dialog shows an error text in the message dialog;
 * - 19 (and any other kind): the fragment shows a string resource in the message dialog.
 */
class UiRunnable(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val activity = target as BaseActivity
                // A null model shows nothing.
                val model = value as DialogMessageModel? ?: return
                MessageDisplayTask(activity, model.getMessage(activity), 1).run()
            }
            // The model is passed on as it is, null included.
            15 -> (target as BaseBottomSheetFragment<*>).showMessage(value as DialogMessageModel?)
            16 -> {
                val fragment = target as BaseFragment<*>
                // An id the view lacks, or a destroyed view, passes null, which shows the content
                // with every state layout hidden.
                fragment.showLayout(fragment.view?.findViewById(value as Int))
            }
            17 -> {
                val dialog = target as BaseDialogViewModel<*>
                showMessage(dialog.childFragmentManager, dialog.getString(R.string.okay), value as String)
            }
            else -> {
                val fragment = target as androidx.fragment.app.Fragment
                // Any kind other than 14 to 17 lands here and needs an Int string resource in
                // value.
                showMessage(fragment.childFragmentManager, fragment.getString(R.string.okay), fragment.getString(value as Int))
            }
        }
    }

    private fun showMessage(manager: androidx.fragment.app.FragmentManager, ok: String, message: String) =
        ViewUtils.showCommonDialog(manager, CommonDialogModel("", message, ok, "", null, true), null)
}
