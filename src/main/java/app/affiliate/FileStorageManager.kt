package app.affiliate

import android.content.Context
import java.io.File

/** Folders for the app's downloaded files, under its external files directory when there is one. */
class FileStorageManager(val context: Context) {

    /**
     * The folder [path] (e.g. "/togel4d"), made when missing; [cache] puts it under the cache
     * directory instead, [internal] under the internal files directory.
     */
    fun getDirectory(path: String, cache: Boolean, internal: Boolean): File {
        val root = when {
            // With cache and internal both set, internal wins; without external storage the
            // internal cache is used.
            cache -> if (internal) context.cacheDir else context.externalCacheDir ?: context.cacheDir
            internal -> context.filesDir
            else -> context.getExternalFilesDir(null) ?: context.filesDir
        }
        // Leading slashes are trimmed, so "/togel4d" becomes root/togel4d.
        val dir = File(root, path.trimStart('/'))
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
