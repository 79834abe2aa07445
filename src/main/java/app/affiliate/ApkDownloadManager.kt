package app.affiliate

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads the update APK into the app's "/togel4d" folder. */
class ApkDownloadManager(val fileStorageManager: FileStorageManager) {

    private val client = OkHttpClient()

    /** The file an APK named [filename] is saved as: ".apk" is appended when missing. */
    fun apkFile(filename: String?): File {
        val dir = fileStorageManager.getDirectory("/togel4d", false, false)
        // For example, "report" becomes "report.apk", "app.APK" is kept as it is, and null becomes
        // "android.apk".
        val name = if (filename?.endsWith(".apk", ignoreCase = true) == true) filename else "${filename ?: "android"}.apk"
        return File(dir, name)
    }

    /**
     * Downloads [url] to [target], reporting the share done (0 to 100) to [onProgress]; an
     * unknown length reports nothing until the end.
     */
    fun download(url: String, target: File, onProgress: (Float) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code}")
            val body = response.body ?: throw IOException("Download failed: empty body")
            val total = body.contentLength()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // For example, 4096 of 8192 bytes reports 50.0. contentLength is -1 when
                        // unknown, so nothing is reported during the copy.
                        if (total > 0) onProgress(done * 100f / total)
                    }
                }
            }
        }
        // Reported even when the length was unknown. It is not reached after an exception.
        onProgress(100f)
    }
}
