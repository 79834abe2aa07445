/*
 * Runs the update dialog's APK download and then hands over the downloaded file. accept shows the
 * progress and the downloading message, then subscribes to an ApkDownloadTask on the io scheduler,
 * adding the subscription to the view model's disposables. Progress goes to DownloadStateHandler
 * 6, errors to ActionHandler 8, and completion to a fresh ApkUpdateAction. That instance's run
 * builds the file path and emits it on apkFile.
 */
package app.home2

import app.util.LiveDataFactory
import app.affiliate.ActionHandler
import app.affiliate.ApkDownloadTask
import app.parcel.DownloadStateHandler
import com.evneren.togel4d.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ApkUpdateAction(private val viewModel: AppUpdateViewModel) : Consumer<Unit>, Action {
    override fun accept(value: Unit) {
        viewModel.progressVisible.value = true
        viewModel.messageRes.value = R.string.dialog_message_do_downloading
        // Both the title and the url may be null while appVersion is unset, and they are passed to
        // the task as they are.
        val task = ApkDownloadTask(
            manager = viewModel.customDownloadManager,
            title = viewModel.appVersion.value?.filename,
            url = viewModel.appVersion.value?.latestApkLink,
            kind = 0
        )
        // RxJava's three-argument subscribe takes onNext, onError and onComplete, so run below is
        // called only when the download completes.
        LiveDataFactory.addDisposable(
            Observable.create(task).subscribeOn(Schedulers.io()).observeOn(
                Schedulers.io()
            ).subscribe(DownloadStateHandler(viewModel, 6), ActionHandler(viewModel, 8), ApkUpdateAction(viewModel)),
            viewModel.disposables.value
        )
    }

    override fun run() {
        viewModel.messageRes.value = R.string.dialog_message_do_cleaning_apks
        val headState = viewModel.appVersion
        val dir = viewModel.fileStorageManager.getDirectory("/togel4d", false, false)

        if (dir.exists()) {
            viewModel.downloading.value = true
            // A name that already ends in .apk, in any case, is kept; otherwise the extension is
            // added, so "release" gives "release.apk" and a null name gives "android.apk".
            val filename = if (headState.value?.filename?.endsWith(".apk", ignoreCase = true) == true)
                headState.value?.filename
            else
                "${headState.value?.filename ?: "android"}.apk"

            viewModel.apkFile.emit(File(dir.path + File.separator + filename))
        } else {
            viewModel.toastResId.value = R.string.dialog_message_failed_folder_creation
        }
    }
}
