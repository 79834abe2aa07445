package app.dispatch

import app.base.BaseActivity
import app.base.BaseDialogViewModel
import app.base.BaseFragment
import app.utils.ViewUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel

/**
 * Runs one of the app's three actions picked by type (the library tasks R8 merged in as types 0-5
 * stand in TaskRunnableLeftovers.kt); target and argument are cast to the types that action
 * expects, so a mismatched pair throws ClassCastException when run.
 */
class TaskRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            6 -> task_type_6()
            7 -> task_type_7()
            else -> task_type_8()
        }
    }

    /** 6: shows the string resource as a toast on the activity. */
    private fun task_type_6() {
        val a = target as BaseActivity
        a.showToast(a.getString(argument as Int))
    }

    /** 7: shows a common dialog with the given message. */
    private fun task_type_7() {
        val v = target as BaseDialogViewModel<*>
        val strId = argument as Int?
        val mgr = v.childFragmentManager
        // A null resource id fails here with NullPointerException before any dialog is built.
        val message = v.getString(strId!!)
        val ok = v.getString(R.string.ok)
        ViewUtils.showCommonDialog(
            mgr,
            CommonDialogModel("", message, ok, "", null, true),
            null,
        )
    }

    /** 8 and any other type: shows the string resource as a toast on the fragment. */
    private fun task_type_8() {
        val f = target as BaseFragment<*>
        val strId = argument as Int?
        f.showToast(f.getString(strId!!))
    }
}
