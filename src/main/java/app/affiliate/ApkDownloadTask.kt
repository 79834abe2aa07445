package app.affiliate

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The update download as an Observable source: emits the progress (0 to 100) and completes
 * when the APK named [title] from [url] is saved; a missing link or a failed download is an error.
 */
class ApkDownloadTask(
    val manager: ApkDownloadManager,
    val title: String?,
    val url: String?,
    val kind: Int,
) : ObservableOnSubscribe<Float> {

    override fun subscribe(emitter: ObservableEmitter<Float>) {
        try {
            val link = url
            if (link.isNullOrEmpty()) throw IllegalArgumentException("No APK link")
            // Progress is dropped once the subscriber disposes, but the download itself still runs
            // to the end.
            manager.download(link, manager.apkFile(title)) { if (!emitter.isDisposed) emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: Exception) {
            // tryOnError does not pass the error to the global RxJava handler when the subscriber
            // has already disposed, which onError would do.
            emitter.tryOnError(e)
        }
    }
}
