package com.evdano.mobile.pos.view.settings.poswebview

import android.webkit.WebViewClient

/**
 * Keeps the pages a link opens inside the activity's web view.
 */
class PosWebViewClient : WebViewClient()
