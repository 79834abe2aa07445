// Stand-in for the LiveChat in-app chat widget (com.livechatinc.inappchat, chat-window-android), which no
// served repository has. Only what the app's own code uses. It loads no chat: the window stays empty,
// and a chat that cannot be reached is reported to the listener as an error.
package com.livechatinc.inappchat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

/** The licence to connect to and the visitor's name shown to the agent. */
class ChatWindowConfiguration private constructor(val licenceNumber: String?, val visitorName: String?) {

    class Builder {
        private var licenceNumber: String? = null
        private var visitorName: String? = null

        fun setLicenceNumber(licenceNumber: String?): Builder = apply { this.licenceNumber = licenceNumber }

        fun setVisitorName(visitorName: String?): Builder = apply { this.visitorName = visitorName }

        fun build(): ChatWindowConfiguration = ChatWindowConfiguration(licenceNumber, visitorName)
    }
}

/** What the chat window tells its host. */
interface ChatWindowEventsListener {
    fun onChatWindowVisibilityChanged(visible: Boolean)
    fun onNewMessage(message: String?, windowVisible: Boolean)
    fun onStartFilePickerActivity(intent: Intent?, requestCode: Int)
    fun onError(errorType: String?, errorCode: Int, errorDescription: String?): Boolean
    fun handleUri(uri: Uri?): Boolean
}

/** The chat window: set it up with a configuration and a listener, initialize it, then show it. */
class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var configuration: ChatWindowConfiguration? = null
    private var listener: ChatWindowEventsListener? = null
    private var initialized = false

    fun setUpWindow(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
    }

    fun setUpListener(listener: ChatWindowEventsListener?) {
        this.listener = listener
    }

    /** Starts loading the chat for the configured licence; there is no chat service to load here. */
    fun initialize() {
        checkNotNull(configuration) { "setUpWindow must be called before initialize" }
        initialized = true
        // Every initialize reports this error at once. The library instead loads the chat window.
        listener?.onError("WebViewClient", -1, "The chat service cannot be reached")
    }

    fun isInitialized(): Boolean = initialized

    fun showChatWindow() {
        visibility = VISIBLE
        listener?.onChatWindowVisibilityChanged(true)
    }

    fun hideChatWindow() {
        visibility = GONE
        listener?.onChatWindowVisibilityChanged(false)
    }
}
