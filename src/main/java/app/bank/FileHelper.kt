package app.bank

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import java.io.File

/**
 * Finds the local copy of a document the user picked. DepositActivity copies each picked receipt
 * into the app's external Downloads folder under its display name; [getFilePath] gives that copy's
 * path, or null when the document has no name or no copy exists.
 */
class FileHelper(val context: Context) {

    fun getFilePath(uri: Uri?): String? {
        if (uri == null) return null
        // A file URI already holds the path, so no Downloads copy is looked up.
        if (uri.scheme == "file") return uri.path
        // An empty cursor or no display name gives null.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: return null
        // File(name).name drops any directory part of the display name, keeping the copy inside
        // Downloads.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), File(name).name)
        return if (file.exists()) file.path else null
    }
}
