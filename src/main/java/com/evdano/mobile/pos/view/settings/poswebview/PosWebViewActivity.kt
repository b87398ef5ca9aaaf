/*
 * Shows a web page for a URL handed in through the "web_view_url" extra and finishes at once when
 * that URL is missing or empty. On recreation the URL comes back from the saved state instead of
 * the intent. A URL containing ".pdf" is wrapped in the Google Docs viewer and gets zoom and file
 * access; any other URL gets third-party cookies enabled.
 */
package com.evdano.mobile.pos.view.settings.poswebview

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.evdano.mobile.pos.R

class PosWebViewActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web)
        webView = findViewById(R.id.web_view)
        // The intent is read only on first creation; after that the bundle holds the URL saved in
        // onSaveInstanceState, which may already carry the viewer prefix.
        url = (if (savedInstanceState == null) intent.getStringExtra("web_view_url") else savedInstanceState.getString("web_view_url")).orEmpty()
        // Covers both a null extra, which orEmpty turns into "", and an empty one; returning here
        // means the web view is never configured or loaded.
        if (url.isEmpty()) {
            finish()
            return
        }

        webView?.webViewClient = PosWebViewClient()
        webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false
        }
        // A restored PDF URL already starts with the viewer prefix, so the prefix check below
        // stops it from being wrapped twice.
        if (url.contains(".pdf")) {
            webView?.settings?.apply {
                builtInZoomControls = true
                allowFileAccess = true
                useWideViewPort = true
                builtInZoomControls = true
            }
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // PDFs are shown through the Google Docs viewer
            if (!url.startsWith(DOC_VIEWER_PATH)) url = DOC_VIEWER_PATH + Uri.encode(url)
        } else {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        webView?.loadUrl(url)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This saves the possibly rewritten URL, not the original extra.
        outState.putString("web_view_url", url)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val DOC_VIEWER_PATH = "https://docs.google.com/gview?embedded=true&url="
    }
}
