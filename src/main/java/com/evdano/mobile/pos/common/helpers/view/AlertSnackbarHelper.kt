/*
 * Builds a long-duration Snackbar for hostView whose content is a custom inflated layout showing
 * the given error text.
 */
@file:JvmName("AlertSnackbarHelper")

package com.evdano.mobile.pos.common.helpers.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

fun createAlertSnackbar(
        layoutInflater: LayoutInflater,
        hostView: View,
        error: String,
): Snackbar {
    // The layout is inflated without a parent, so it takes no layout params from a root here
    // before it is passed to CustomLayoutSnackbar.make.
    val view = layoutInflater.inflate(R.layout.snackbar_kkm_not_connected, null)
    view.findViewById<TextView>(R.id.no_header).text = error
    return CustomLayoutSnackbar.make(hostView, Snackbar.LENGTH_LONG, view)
}
