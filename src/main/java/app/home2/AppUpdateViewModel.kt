/*
 * Holds the state of the app update dialog, which ApkUpdateAction writes as the download runs:
 * whether progress shows, the message, the download flag, the progress value and the finished
 * file. The getters below are second names for the same objects, so a value written under one name
 * is read under the other.
 */
package app.home2

import app.util.LiveDataFactory
import android.app.Application
import app.affiliate.ApkDownloadManager
import app.affiliate.FileStorageManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import com.evneren.togel4d.server.response.AppVersionCover
import java.io.File

class AppUpdateViewModel(
    application: Application,
    val customDownloadManager: ApkDownloadManager,
    val fileStorageManager: FileStorageManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {
    val loading = LiveDataFactory.createState(false)
    val appVersion = LiveDataFactory.createEmptyState<AppVersionCover>()
    val messageRes = LiveDataFactory.createEmptyState<Int>()
    val errorMessage = LiveDataFactory.createEmptyState<String>()
    val downloading = LiveDataFactory.createState(false)
    val progressVisible = LiveDataFactory.createState(false)
    val progress = LiveDataFactory.createState(0f)
    /**
     * Emits the downloaded APK's path once the download completes and its folder exists.
     */
    val apkFile = LiveDataFactory.createEventSubject<File>()
    val statusText = LiveDataFactory.createEventSubject<String>()

    // Whether the update is forced (the dialog's "BOOLEAN" argument): no cancel then.
    val forceUpdate = LiveDataFactory.createState(false)
    // A link to open in the browser (the download text).
    val installEvent = LiveDataFactory.createEventSubject<String>()

    // The names the update dialog reads.
    val versionDetails get() = appVersion
    val downloadState get() = downloading
    val progressState get() = progressVisible
    val downloadProgress get() = progress
    /**
     * This is the same stream as apkFile, so emitting the file is also the dismiss event.
     */
    val dismissEvent get() = apkFile
    val messageEvent get() = messageRes
    val disposables get() = disposable
    val isUploading get() = progressVisible
    val uploadProgress get() = progress
}
