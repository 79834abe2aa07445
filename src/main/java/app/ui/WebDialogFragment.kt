/*
 * Bottom sheet fragment that shows a web page in a WebView. onCreate reads a
 * BottomDialogWebViewModel and a scale from the arguments. onViewCreated gives schemeless URLs an
 * https prefix, configures the WebView and loads the page. The view client asks the user whether
 * to proceed on SSL errors and hands custom-scheme links to other apps, while the chrome client
 * turns JavaScript alerts and confirms into AlertDialogs. A check-in checkbox writes its state to
 * preferences, and onDestroyView tears the WebView down before the base class releases the view.
 */
package app.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.affiliate.SwitchCallback
import app.base.BaseBottomSheetFragment
import app.binding.LinearWebBinding
import app.callback.SwitchLambda
import app.common.ViewStateConsumer
import app.home.AppsFlyerViewModel
import app.util.behaviorSubject
import app.util.setState
import app.util.throttleClick
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BottomDialogWebViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

class WebDialogFragment : BaseBottomSheetFragment<ViewBinding>() {

    /**
     * Resolved lazily through Koin against this fragment's viewModelStore and scope. NONE skips
     * locking, so it is only safe on the main thread, where onViewCreated reads it.
     */
    val lazyViewModel: Lazy<AppsFlyerViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            AppsFlyerViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    /**
     * Fed to the view model in inputs, through SwitchCallback index 27.
     */
    val dismissEvent = behaviorSubject<Unit>()



    /**
     * Stays null when there are no arguments or the OBJECT entry is missing or of another type;
     * the WebView then loads an empty URL and the checkbox starts unchecked.
     */
    var webModel: BottomDialogWebViewModel? = null
    /**
     * Falls back to 1.0 when there are no arguments or no INT entry.
     */
    var scale : Double = 1.0


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
       return LinearWebBinding.inflate(inflater,container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before the dialog is built; a style set later has no effect on the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.NoTitleDialogFragment)

        arguments?.let {
            webModel = uniParcelable<BottomDialogWebViewModel>(it, "OBJECT") as? BottomDialogWebViewModel
            scale = it.getDouble("INT", 1.0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog and throws if it does not.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomDialogShowListener(0, this, dialog));
        return dialog;
    }

    inner class WebDialogViewClient : WebViewClient() {


          override fun onReceivedSslError(
            view : WebView?,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Codes other than the four listed, such as SSL_DATE_INVALID, get the generic text.
            val sslErrorText = when (error.primaryError) {
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate hostname mismatch."
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                else -> "SSL Certificate error."
            }
            // For an expired certificate this reads "The certificate has expired. " followed by
            // the do_you_want_to_continue string and "?".
            val message =  "$sslErrorText ${getString(R.string.do_you_want_to_continue)}?"

            val builder = AlertDialog.Builder(packageContext)
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            // OK proceeds past the error (type 1) and Cancel aborts the load (type 0).
            builder.setPositiveButton(getString(R.string.app_ok), SslDialogClickListener(handler, 1))
            builder.setNegativeButton(getString(R.string.app_cancel), SslDialogClickListener(handler, 0))

            val dialog = builder.create()
            dialog.setOnShowListener(ConfirmDialogShowListener(this@WebDialogFragment, dialog))
            dialog.show()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only handle non-network (custom deep link) URLs
            return if (!URLUtil.isNetworkUrl(url)) {
                openExternalUrl(url)
            } else {
                false
            }
        }

        /**
         * A null request or URL becomes the string "null", matches neither scheme and loads
         * normally. Only the two listed schemes are handed to other apps on this path.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            return if (url.startsWith("lobbymegarelease://") || url.startsWith("lobbykiss://")) {
                openExternalUrl(url)
            } else {
                false
            }
        }

        /**
         * Returns true when another activity took the URL, which stops the WebView loading it.
         * Returns false when no activity can handle it, so the WebView tries to load it itself.
         */
        fun openExternalUrl(url: String): Boolean {
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

    }

    inner class WebDialogChromeClient : WebChromeClient() {

        /**
         * OK always runs onOk, and a Cancel button appears only when onCancel is given. Back or an
         * outside tap runs onCancel, or onOk if there is none, so the JsResult is settled on every
         * close path.
         */
        fun showConfirmDialog(
            title: String?,
            message: String?,
            onOk: () -> Unit,
            onCancel: (() -> Unit)?
        ) {
            val builder = AlertDialog.Builder(packageContext).apply {
                setTitle(title)
                setMessage(message)

                setPositiveButton(getString(R.string.app_ok),SslDialogClickListener(onOk))
                onCancel?.let {
                    setNegativeButton(getString(R.string.app_cancel),DialogClickListener(it, 0))
                }
            }

            val dialog = builder.create()
            dialog.setOnCancelListener { (onCancel ?: onOk)() }
            dialog.setOnShowListener(ConfirmDialogShowListener(this@WebDialogFragment, dialog))
            dialog.show()
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Returning true tells the WebView the alert is handled, and the page waits until OK
            // or dismissal confirms the result.
            showConfirmDialog(
                url,
                message,
                onOk = { result.confirm() },
                onCancel = null
            )
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // OK confirms and Cancel or dismissal cancels, so the page's confirm() gets true or
            // false.
            showConfirmDialog(
                url,
                message,
                onOk = { result.confirm() },
                onCancel = { result.cancel() }
            )
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            with(binding as LinearWebBinding) {
                // The bar shows while progress is 0 to 99 and hides at 100.
                progress.setState(newProgress in 0..99, false)
                progress.progress = newProgress
            }
        }

    }

    /**
     * Runs before super.onDestroyView so the binding is still reachable. The interface name
     * matches the one added in onViewCreated.
     */
    override fun onDestroyView() {
        with(binding as LinearWebBinding) {
            webView.apply {
                removeJavascriptInterface("jsInterface")
                removeAllViews()
                destroy()
            }
        }
        super.onDestroyView()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel(lazyViewModel.value)
        lazyViewModel.value.inputs()

        webModel?.url = webModel?.url?.let { url ->
            if (!url.startsWith("http")) "https://$url" else url
        }

        with(binding as LinearWebBinding) {
            webView.settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                databaseEnabled = true
            }

            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webChromeClient = WebDialogChromeClient()
            webView.webViewClient = WebDialogViewClient()
            webView.loadUrl(webModel?.url ?: "")
            webView.addJavascriptInterface(AffiliateWebManager(this@WebDialogFragment), "jsInterface")

            // The initial state is set before the listener is attached, so it does not write the
            // preference.
            checkBox.setState(webModel?.isChecked == true, false)
            checkBox.setOnCheckedChangeListener(CheckInToggleListener(this@WebDialogFragment))
            // Clicks on the close icon are throttled and tied to disposeBag, then go to
            // SwitchLambda index 14.
            closeImageView.throttleClick(disposeBag, SwitchLambda(this@WebDialogFragment, 14))
        }
    }




    private fun AppsFlyerViewModel.inputs(){
        // The disposeBag is handed over before the two subscriptions below.
        disposable.onNext(this@WebDialogFragment.disposeBag)
        subscribeCombined(refreshEvent, ViewStateConsumer(13))
        subscribeCombined(dismissEvent, SwitchCallback(this, 27))
    }

}
