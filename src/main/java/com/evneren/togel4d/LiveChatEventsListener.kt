package com.evneren.togel4d

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowView

/**
 * The live chat screen's side of the chat window: closing the window closes the screen, a new
 * message brings the window back, links open in the browser and errors are shown as a toast.
 */
class LiveChatEventsListener(private val activity: Activity, private val view: ChatWindowView) : ChatWindowEventsListener {

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        // Only a hide closes the screen. Showing the window again does nothing here.
        if (!visible) activity.finish()
    }

    override fun onNewMessage(message: String?, windowVisible: Boolean) {
        // A message that arrives while the window is hidden reopens it, so it is not missed.
        if (!windowVisible) view.showChatWindow()
    }

    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        // A null intent opens no picker.
        if (intent != null) activity.startActivityForResult(intent, requestCode)
    }

    override fun onError(errorType: String?, errorCode: Int, errorDescription: String?): Boolean {
        Toast.makeText(activity, errorDescription ?: activity.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
        // Returns true to report the error as handled here, after the toast.
        return true
    }

    override fun handleUri(uri: Uri?): Boolean {
        // A null link is not handled here.
        if (uri == null) return false
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }
}
