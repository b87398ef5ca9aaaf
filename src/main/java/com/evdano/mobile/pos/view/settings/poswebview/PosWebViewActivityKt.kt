/*
 * Opens a URI with whatever external app handles ACTION_VIEW. If no app is found, or startActivity
 * throws a NullPointerException, it falls back to the in-app web view screen. Only other
 * throwables make it return false.
 */
@file:JvmName("PosWebViewActivityKt")

package com.evdano.mobile.pos.view.settings.poswebview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val POS_WEV_VIEW_ACTION = "com.evdano.mobile.pos.poswebview"
private const val WEB_VIEW_URL_KEY = "web_view_url"

fun Context.openBrowser(uri: Uri): Boolean {
    var successful = true
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // No external browser available, fall back to the in-app web view
        openInnerBrowser(uri)
    } catch (e: NullPointerException) {
        openInnerBrowser(uri)
    } catch (e: Throwable) {
        successful = false
    }

    return successful
}

/**
 * setPackage keeps the custom action inside this app, and the extra key matches the one the
 * activity reads.
 */
private fun Context.openInnerBrowser(uri: Uri) {
    startActivity(Intent(POS_WEV_VIEW_ACTION).apply {
        setPackage(packageName)
    }.putExtra(WEB_VIEW_URL_KEY, uri.toString()))
}
