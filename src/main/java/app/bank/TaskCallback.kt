/*
 * Serves both as an Rx consumer and as a Play services task continuation, and target is cast to a
 * different class for each type. Type 0 passes an OpenType to MasterDataViewModel, 1 fires
 * HomeViewModel's withdrawEvent, 3 shows a dialog message from a fragment, and any other type
 * finishes a SpinnerProviderPickerActivity. A target of the wrong class for its type throws
 * ClassCastException.
 */
package app.bank

import app.base.BaseFragment
import app.functional.IoConsumer
import app.base.UiRunnable
import app.model.OpenType
import com.evneren.togel4d.base.DialogMessageModel
import com.evneren.togel4d.common.activity.SpinnerProviderPickerActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskCallback(private val target: Any, private val type: Int) : IoConsumer<Any>, Continuation<Unit, Task<Unit>> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                target as MasterDataViewModel
                target.masterDataState.onNext(value as OpenType)
            }
            1 -> {
                target as HomeViewModel
                target.withdrawEvent.onNext(Unit)
            }
            3 -> {
                target as BaseFragment<*>
                val dialogMessage = value as DialogMessageModel
                // The dialog is posted to the UI thread only while the activity is not finishing.
                // requireActivity throws if the fragment is detached.
                if (!target.requireActivity().isFinishing) {
                    target.requireActivity().runOnUiThread(UiRunnable(18, target, dialogMessage))
                }
            }
            else -> {
                target as SpinnerProviderPickerActivity
                val result = value as Unit
                target.finish()
            }
        }
    }

    /**
     * Runs target as a Runnable and returns an already completed task, so the chain continues at
     * once.
     */
    override fun then(task: Task<Unit>): Task<Unit> {
        (target as Runnable).run()
        return Tasks.forResult(null)
    }
}
