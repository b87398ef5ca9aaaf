/*
 * Shows an error message in a custom long-duration snackbar attached to the activity's content
 * root. It hides the keyboard first and inflates the snackbar_error layout. It calls onDismiss
 * when the bar goes away.
 */
package com.evdano.mobile.posui.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

fun Activity.showErrorSnackbar(
    error: String?,
    onDismiss: () -> Unit = {}
) {
    val contentView = findViewById<View>(android.R.id.content)
    contentView.hideKeyboard()

    val view = layoutInflater.inflate(R.layout.snackbar_error, null)
    // When error is null, the text already in the layout stays.
    error?.let {
        view.findViewById<TextView>(R.id.text).text = it
    }

    CustomLayoutSnackbar.make(contentView, Snackbar.LENGTH_LONG, view)
        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // This runs for every dismissal event, whether timeout, swipe or replacement, so
            // onDismiss runs once per shown bar.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onDismiss.invoke()
            }
        })
        .show()
}
