/*
 * Static helpers for view visibility, dialogs, fragments, a date picker, the keyboard and
 * disposal. Every visibility method ends in the Boolean?.toVisibility extension, which gives
 * VISIBLE for true, INVISIBLE for anything else when keepSpace is set, and GONE otherwise. Both
 * common-dialog methods build a CommonDialogFragment and pass it to showDialog(dialog,
 * fragmentManager), which keeps at most one dialog per class on screen.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evneren.togel4d.common.model.CommonDialogModel
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Showing dialogs and fragments, and view visibility. */
object ViewUtils {

    /**
     * A null show counts as hidden, so (null, true) gives INVISIBLE and (null, false) gives GONE.
     */
    @JvmStatic
    fun toVisibility(show: Boolean?, keepSpace: Boolean): Int = show.toVisibility(keepSpace)

    @JvmStatic
    fun visibilityOf(show: Boolean?, keepSpace: Boolean): Int = show.toVisibility(keepSpace)

    @JvmStatic
    fun setVisible(view: View, show: Boolean?, keepSpace: Boolean) {
        view.visibility = show.toVisibility(keepSpace)
    }

    /** [setVisible] in the callers' argument order (show, keepSpace, view). */
    @JvmStatic
    fun applyVisibility(show: Boolean?, keepSpace: Boolean, view: View) = setVisible(view, show, keepSpace)

    @JvmStatic
    fun setShown(show: Boolean?, keepSpace: Boolean, view: View) = setVisible(view, show, keepSpace)

    @JvmStatic
    fun setVisibility(view: View, show: Boolean?, keepSpace: Boolean) = setVisible(view, show, keepSpace)

    @JvmStatic
    fun applyState(view: View, show: Boolean?, keepSpace: Boolean) = setVisible(view, show, keepSpace)

    /** Shows the common dialog for [model]; the buttons answer through [callback]. */
    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, model: CommonDialogModel, callback: DialogCallback?) {
        // Because the tag check follows, this call is dropped while any CommonDialogFragment is
        // already showing, even one with a different model.
        showDialog(CommonDialogFragment.newInstance(model, callback), fragmentManager)
    }

    @JvmStatic
    fun showCommonDialog(fragmentManager: FragmentManager, model: CommonDialogModel, callback: DialogCallback?) =
        showDialog(fragmentManager, model, callback)

    /** Shows [dialog] unless a dialog of its class is already showing. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
        // The tag is the class's simple name, so all instances of one class share it.
        val tag = dialog.javaClass.simpleName
        // When the manager has already saved its state, the dialog is not shown at all.
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
            // Added at once, so a second call (a second load's) finds it by its tag.
            dialog.showNow(fragmentManager, tag)
        }
    }

    @JvmStatic
    fun showDialogFragment(dialog: DialogFragment, fragmentManager: FragmentManager) = showDialog(dialog, fragmentManager)

    @JvmStatic
    fun showFragment(dialog: DialogFragment, fragmentManager: FragmentManager) = showDialog(dialog, fragmentManager)

    /** Adds [fragment] without a container, allowing state loss. */
    @JvmStatic
    fun addFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        // Unlike showDialog, this has no tag check, so calling it twice adds two fragments under
        // the same tag. An add committed after state is saved may be lost when the state is
        // restored.
        fragmentManager.beginTransaction().add(fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    /** A plain message with one OK button that confirms through [callback]. */
    @JvmStatic
    fun showMessageDialog(context: Context, message: CharSequence?, callback: DialogCallback?, cancelable: Boolean) {
        // OK calls onConfirm. Back or an outside tap calls onCancel only when cancelable is true;
        // otherwise onCancel is never reached.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onConfirm() }
            .setOnCancelListener { callback?.onCancel() }
            .show()
    }

    @JvmStatic
    fun showInfoDialog(context: Context, message: String?, callback: DialogCallback?, cancelable: Boolean) =
        showMessageDialog(context, message, callback, cancelable)

    @JvmStatic
    fun showAlert(context: Context, message: String?, callback: DialogCallback?, cancelable: Boolean) =
        showMessageDialog(context, message, callback, cancelable)

    /** A date picker that starts at [date] (yyyy-MM-dd, else today) and reports the picked day. */
    @JvmStatic
    fun showDatePicker(context: Context, date: String?, callback: DateSelectionCallback, cancelable: Boolean) {
        val calendar = Calendar.getInstance()
        if (!date.isNullOrEmpty()) {
            // Text that does not parse, e.g. "not a date", throws inside runCatching, so the
            // picker starts at today.
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) }.getOrNull()?.let { calendar.time = it }
        }
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance()
            // The month is zero-based as the picker gives it, and the time is local midnight of
            // the picked day.
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            // The callback receives milliseconds, which Long.formatDate can format directly.
            callback.onDateChanged(picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    /** Widens the dialog's window to [percent] of the screen width. */
    @JvmStatic
    fun setDialogWidthPercent(dialog: DialogFragment, percent: Int) {
        // This does nothing until the dialog's window exists.
        val window = dialog.dialog?.window ?: return
        // Integer math: 1080 px width at 90 percent gives 1080 * 90 / 100 = 972. The current
        // height is kept.
        val width = dialog.resources.displayMetrics.widthPixels * percent / 100
        window.setLayout(width, window.attributes.height)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, a new unattached View stands in, and its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun addTo(disposable: Disposable, bag: DisposeBag?) {
        // With a null bag, the subscription is not tracked and stays alive on its own.
        disposable.addTo(bag)
    }
}
