package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens [url] in the app that views it (the browser); [onFailure] runs when no app can. */
fun Fragment.openExternalLink(url: String?, onFailure: () -> Unit) {
    try {
        // Only ActivityNotFoundException is caught; a null url is parsed as an empty string.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))
    } catch (e: ActivityNotFoundException) {
        onFailure()
    }
}
