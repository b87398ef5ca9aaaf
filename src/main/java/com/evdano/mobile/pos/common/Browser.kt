/*
 * Opens a link in an external app and falls back to this app's own web view screen when no app
 * handles it.
 */
package com.evdano.mobile.pos.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openBrowser(uri: Uri): Boolean {
	return try {
		startActivity(Intent(Intent.ACTION_VIEW, uri))
		true
	} catch (ignore: NullPointerException) {
		openInnerBrowser(uri)
		true
	} catch (ignore: ActivityNotFoundException) {
		openInnerBrowser(uri)
		true
	} catch (ignore: Throwable) {
		false
	}
}

private fun Context.openInnerBrowser(uri: Uri) {
	// The intent is limited to this app's package and passes the address as a string extra.
	val intent = Intent(POS_WEB_VIEW_ACTION)
		.setPackage(packageName)
		.putExtra(WEB_VIEW_URL_KEY, uri.toString())

	startActivity(intent)
}

private const val POS_WEB_VIEW_ACTION = "com.evdano.mobile.pos.poswebview"
private const val WEB_VIEW_URL_KEY = "web_view_url"
