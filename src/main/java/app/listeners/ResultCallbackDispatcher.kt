package app.listeners

import android.content.Intent
import android.os.Trace
import android.util.Log
import android.view.View
import app.adapter.BetPageAdapter
import app.bet.BetTwoViewModel
import app.bet.ConfigRequest
import app.bet.DependencyContainer
import app.bet.ListenerCallback
import app.bet.TraceSection
import app.bet.TraceTask
import app.binding.FormSectionBinding
import app.binding.FourSpinnerBinding
import app.binding.LinearFormBinding
import app.binding.PagerContainerBinding
import app.binding.RelativeSpinnerPairBinding
import app.binding.ResultFormBinding
import app.binding.SpinnerFormBinding
import app.blog.RealtimeFetchException
import app.blog.RemoteConfigLock
import app.blog.ThrottledFetchException
import app.functional.IoConsumer
import app.parcel.NumberFormatter
import app.parcel.ValidationUtils
import app.parcel.ViewUtils
import app.prefs.ConfigHolder
import app.ui.AnnouncementListDialogFragment
import authenticate.register.LoginFragment
import com.evneren.togel4d.R
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddCommissionPlanActivity
import com.evneren.togel4d.module.affiliate.ui.activity.AddNewMemberActivity
import com.evneren.togel4d.module.bet.model.BetTwoModel
import com.evneren.togel4d.module.wallet.ui.activity.TransferActivity
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover
import com.evneren.togel4d.util.ValidateModel
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date

/**
 * Serves several callbacks from one class; [kind] selects the branch and
 * [first] and [second] hold the captured values.
 */
class ResultCallbackDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : IoConsumer<Any?>, SuccessContinuation<Any?, Any?>, TraceTask<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, ListenerCallback<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val binding = first as SpinnerFormBinding
                val activity = second as ChangePasswordActivity
                val validation = value as ValidateModel
                binding.secondSpinner.showValidation(ValidationUtils.describe(activity, validation))
            }

            1 -> {
                val binding = first as ResultFormBinding
                val activity = second as AddCommissionPlanActivity
                val percent = value as Double
                binding.maxText.text = activity.getString(
                    R.string.my_affiliate_percent,
                    NumberFormatter.format(percent, null, 1, 11) + "%"
                )
            }

            2 -> {
                val binding = first as FourSpinnerBinding
                val activity = second as AddNewMemberActivity
                val validation = value as ValidateModel
                binding.secondInput.showValidation(ValidationUtils.describe(activity, validation))
            }

            3 -> {
                val binding = first as FormSectionBinding
                val fragment = second as LoginFragment
                val visible = value as Boolean
                ViewUtils.setVisible(binding.loginSection.root, visible, false)
                fragment.onFormVisibilityChanged()
            }

            7 -> {
                val bulkBetList = first as ArrayList<BetTwoModel>
                val viewModel = second as BetTwoViewModel
                val bet = viewModel.newBetModel
                // Splitting an empty string gives one empty element, so empty input still yields
                // row 0 plus padding.
                val lines = (value as String).split("\n")

                // Fewer than 50 lines are added one row per line, padded with empty rows up to 25
                // in total. For 3 lines, rows 0..2 hold the text and rows 3..24 are empty. From 25
                // to 49 lines the padding range is empty, so no padding is added.
                if (lines.size < 50) {
                    lines.forEachIndexed { index, line ->
                        bulkBetList.add(BetTwoModel(index, line))
                        bet.onNext(BetTwoModel(index, line))
                    }
                    // Pad the list up to 25 empty rows.
                    for (i in lines.size..24) {
                        bulkBetList.add(BetTwoModel(i, ""))
                        bet.onNext(BetTwoModel(i, ""))
                    }
                } else {
                    // From 50 lines up, every index from 50 to size-1 is pushed to lastIndex in
                    // order, so the last value pushed is size-1. For 60 lines that is 50..59. No
                    // padding rows are added in this branch.
                    for (i in 50 until lines.size) {
                        val updatedPostion = i
                        viewModel.lastIndex.onNext(updatedPostion)
                    }

                    lines.forEachIndexed { index, line ->
                        bulkBetList.add(BetTwoModel(index, line))
                        bet.onNext(BetTwoModel(index, line))
                    }
                }
            }

            9 -> {
                val fragment = first as AnnouncementListDialogFragment
                val binding = second as PagerContainerBinding
                val position = value as Int
                val adapter = fragment.pageEvent
                adapter.onNext(position)
                (fragment.adapterEvent.value as BetPageAdapter?)?.setSelectedId(position)
                // The limit keeps one page on each side of the current one attached.
                binding.viewPager.setOffscreenPageLimit(1)
                // Passing false to setCurrentItem jumps to the page without the scroll animation.
                binding.viewPager.setCurrentItem(adapter.value!!, false)
            }

            11 -> {
                val binding = first as RelativeSpinnerPairBinding
                val activity = second as TransferActivity
                val validation = value as ValidateModel
                binding.button.showValidation(ValidationUtils.describe(activity, validation))
            }

            else -> {
                // Every kind not listed above reaches this branch, so it must carry a
                // WithdrawActivity and a LinearFormBinding.
                val activity = first as WithdrawActivity
                val binding = second as LinearFormBinding
                val masterData = value as WithdrawalMasterDataCover
                activity.masterDataSubject.onNext(masterData)
                // The hint changes only when the placeholder is non-null. Otherwise the previous
                // hint stays.
                masterData.withdrawalPlaceholder?.let { binding.spinner.hint = it }

                // Only the first bank is shown. A null entry there leaves all three fields null.
                if (masterData.banks.isNotEmpty()) {
                    binding.leftColumn.visibility = View.VISIBLE
                    binding.rightColumn.visibility = View.GONE
                    binding.actionButton.visibility = View.VISIBLE
                    binding.subtitleText.setTextViewValue(masterData.banks[0]?.bankName)
                    binding.valueText.setTextViewValue(masterData.banks[0]?.bankHolderName)
                    binding.titleText.setTextViewValue(masterData.banks[0]?.bankAccNo)
                } else {
                    binding.leftColumn.visibility = View.GONE
                    binding.rightColumn.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                }
            }
        }
    }

    override fun invokeWithConfig(): Any? {
        return (first as ConfigHolder).store
            .load(second as ConfigRequest)
    }

    override fun traceCall(container: DependencyContainer): Any? {
        // Runs the section's factory inside a named trace section.
        val traceName = first as String
        val section = second as TraceSection
        return try {
            // endSection is in finally, so the section is closed even if the factory throws.
            Trace.beginSection(traceName)
            section.runner.traceCall(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun then(value: Any?): Task<Any?> {
        val lock = first as RemoteConfigLock
        val cache = second as com.google.firebase.remoteconfig.internal.b_2
        synchronized(lock) {
            // The cached task is replaced under the lock. Callers get a separate completed task
            // with the same value.
            lock.cachedTask = Tasks.forResult(cache)
        }
        return Tasks.forResult(cache)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            5 -> {
                // Records the outcome of a fetch in the stored metadata.
                val client = first as com.google.firebase.remoteconfig.internal.c_2
                val fetchTime = second as Date
                // Success writes status -1 and the fetch time. A throttled failure writes 2, and
                // any other failure writes 1. A failed task with no exception writes nothing.
                if (task.isSuccessful()) {
                    val metadata = client.h
                    // Every metadata write holds the lock object in metadata.b.
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply()
                    }
                } else {
                    val exception = task.getException()
                    if (exception != null) {
                        if (exception is ThrottledFetchException) {
                            val metadata = client.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = client.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The same task is returned, so the next step sees the original outcome.
                return task
            }

            else -> {
                val realtimeConnection = first as com.google.firebase.remoteconfig.internal.d_2
                val connectiontTask = second as Task<*>
                // This stays null if the task failed before a status code was read. A null code
                // counts as retriable.
                var retryHttpCode: Int? = null
                var urlConnection: HttpURLConnection? = null
                try {
                    if (!connectiontTask.isSuccessful()) {
                        // Wrapping the failure in IOException sends it through the same logging
                        // and finally path as a failed read.
                        throw IOException(connectiontTask.getException())
                    }

                    // This flag is true only while a connection attempt is in progress. The
                    // finally block clears it on every path.
                    synchronized(realtimeConnection) { realtimeConnection.b = true }
                    urlConnection = connectiontTask.getResult() as HttpURLConnection
                    val httpStatusCode = urlConnection.getResponseCode()
                    retryHttpCode = httpStatusCode

                    if (httpStatusCode == HttpURLConnection.HTTP_OK) {
                        synchronized(realtimeConnection) {
                            realtimeConnection.c = 8
                        }
                        realtimeConnection.o.e(0, com.google.firebase.remoteconfig.internal.e_2.f)
                        realtimeConnection.j(urlConnection).onNext()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e)
                } finally {
                    // This runs on every path, including when urlConnection is still null.
                    com.google.firebase.remoteconfig.internal.d_2.b(urlConnection)
                    synchronized(realtimeConnection) { realtimeConnection.b = false }

                    // A retriable outcome records the current time from the clock in n before h()
                    // is called.
                    val isRetriable = retryHttpCode == null || com.google.firebase.remoteconfig.internal.d_2.d(retryHttpCode)
                    if (isRetriable) {
                        realtimeConnection.k(Date(realtimeConnection.n.currentTimeMillis()))
                    }

                    // HTTP 200 also reaches h(), as do retriable codes. Any other code is reported
                    // through g() instead.
                    if (isRetriable || retryHttpCode == HttpURLConnection.HTTP_OK) {
                        realtimeConnection.h()
                    } else {
                        val errorMessage =
                            String.format(
                                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                retryHttpCode)
                        var errorDetails = errorMessage
                        // For 403 the generic message is replaced with text read from the
                        // connection's error stream.
                        if (retryHttpCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            val responseStream: InputStream? = urlConnection?.getErrorStream()
                            errorDetails = com.google.firebase.remoteconfig.internal.d_2.f(responseStream)
                        }
                        // retryHttpCode cannot be null here, because a null code always takes the
                        // retriable branch.
                        realtimeConnection.g(RealtimeFetchException(retryHttpCode!!, errorDetails, 0))
                    }
                }

                // The result is always a completed null task. Failures are reported through g()
                // and the log, never by failing the task.
                return Tasks.forResult(null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        com.google.firebase.messaging.h_2.b(first as com.google.firebase.messaging.h_2, second as Intent, task)
    }
}
