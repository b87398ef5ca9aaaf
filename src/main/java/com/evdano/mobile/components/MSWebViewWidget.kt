/*
 * WebView that loads a configured URL and keeps navigation within one host family unless a layout
 * attribute allows otherwise. It shows a blocking progress dialog from page start to page finish.
 * SSL errors become a dialog that cancels the load and then runs a caller-set action. The shared
 * client is attached on every loadUrl, so this filtering and these dialogs apply to all loads made
 * through this class.
 */
package com.evdano.mobile.components

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MSWebViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Read from layout attributes in init; while false, the client blocks links to hosts that fail
     * isSpecifiedHost.
     */
    private var browseOutsideSpecifiedHostEnabled: Boolean = false

    private var progressDialog: ProgressDialog? = null
    private var onSslError: () -> Unit = {}

    /**
     * Assigning a non-null URL loads it immediately; assigning null keeps the current page.
     */
    var specifiedUrl: String? = null
        set(value) {
            field = value
            value?.let { loadUrl(it) }
        }

    /**
     * Declared before init so it is already set when init's URL load assigns it as webViewClient.
     */
    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!browseOutsideSpecifiedHostEnabled) {
                val host = Uri.parse(url).host
                // URLs without a host pass through; returning true cancels the navigation.
                if (host != null && !isSpecifiedHost(host)) {
                    return true // Don't load unauthorized host
                }
            }
            return false // Make the WebView load the host
        }

        // Applies the same rule in the request-based callback that newer API levels call instead.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            if (!browseOutsideSpecifiedHostEnabled) {
                val host = request.url.host
                if (host != null && !isSpecifiedHost(host)) {
                    return true // Don't load unauthorized host
                }
            }
            return false // Make the WebView load the host
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Both the button and a dialog cancel reject the connection and then notify the
            // caller, so the page never loads over the failing certificate.
            AlertDialog.Builder(context)
                .setPositiveButton(R.string.ssl_error_dialog_close) { _, _ ->
                    handler.cancel()
                    onSslError()
                }
                .setOnCancelListener {
                    handler.cancel()
                    onSslError()
                }
                .setTitle(R.string.ssl_error_dialog_title)
                .setMessage(R.string.ssl_error_dialog_message)
                .show()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgressDialog()
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MSWebViewWidget).run {
            specifiedUrl = getString(R.styleable.MSWebViewWidget_url)
            // Defaults to false, so navigation stays restricted unless the layout sets the
            // attribute.
            browseOutsideSpecifiedHostEnabled = getBoolean(R.styleable.MSWebViewWidget_browseOutsideSpecifiedHostEnabled, false)
            recycle()
        }
        settings.run {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        isFocusableInTouchMode = true
        specifiedUrl?.let { loadUrl(it) }
    }

    override fun loadUrl(url: String) {
        webViewClient = client
        super.loadUrl(url)
    }

    private fun showProgressDialog() {
        // Skips creating a dialog while one is showing, so repeated page starts such as redirects
        // do not stack dialogs.
        if (progressDialog != null && progressDialog!!.isShowing) return
        progressDialog = ProgressDialog(
            context,
            androidx.appcompat.R.style.Theme_AppCompat_Dialog,
        ).apply {
            isIndeterminate = true
            setMessage(null)
            setCancelable(false)
            setOnCancelListener(null)
            show()
            // Applied after show so it replaces the default progress content.
            setContentView(R.layout.empty_progress_dialog_layout)
        }
    }

    private fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun setOnSslErrorAction(action: () -> Unit) {
        onSslError = action
    }

    /**
     * Case-insensitive exact match or subdomain: api.service.example passes, while
     * otherservice.example fails because the suffix needs the leading dot.
     */
    private fun isSpecifiedHost(host: String): Boolean =
        host.equals("service.example", ignoreCase = true) ||
            host.endsWith(".service.example", ignoreCase = true)
}
