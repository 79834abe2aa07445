package com.evneren.togel4d.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.binding.WebViewBinding

/**
 * Shows one web page inside the app: the payment-gateway page of a deposit and the content pages.
 * Extras: "URL", and the title as "TITLE" (text) or "TITLE_ID" (string resource).
 */
class BaseWebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBinding

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String {
        val titleId = intent.getIntExtra("TITLE_ID", 0)
        // TITLE text wins over TITLE_ID. With neither, 0 means no resource, and the title is
        // empty.
        return intent.getStringExtra("TITLE") ?: if (titleId != 0) getString(titleId) else ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebViewBinding.inflate(layoutInflater)

        // Gateway and content pages run scripts; links open in this view, not in a browser.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()

        // The field is set before bindLayout, so it is ready once the layout is bound.
        this.binding = binding
        bindLayout(binding)

        // With no URL extra, the view stays blank.
        intent.getStringExtra("URL")?.let { binding.webView.loadUrl(it) }
    }
}
