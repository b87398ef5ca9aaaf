/*
 * Shows error and warning snackbars with custom inflated layouts from fragments and dialog
 * fragments. The public extensions only pick a host and forward to private helpers. Those helpers
 * hide the keyboard, inflate a layout, set its text and show it through CustomLayoutSnackbar.
 * Error snackbars stay long and run an optional callback when dismissed, while warning snackbars
 * stay short and carry a fixed title.
 */
package com.evdano.mobile.pos.view.cheque.editor

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.mvibase.BaseDialogFragment
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar

private fun Activity.showErrorSnackbar(error: String?, onDismiss: () -> Unit = {}) {
    // The !! throws if the activity has no content view yet.
    val view = findViewById<View>(android.R.id.content)!!
    view.hideKeyboard()

    val inflatedLayout = layoutInflater.inflate(R.layout.snackbar_kkm_not_connected, null)

    // A null error keeps whatever header text the layout defines.
    if (error != null) {
        inflatedLayout.findViewById<TextView>(R.id.no_header).text = error
    }

    CustomLayoutSnackbar.make(view, Snackbar.LENGTH_LONG, inflatedLayout)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Runs on every kind of dismissal, whether timeout, swipe, action or
                    // replacement by another snackbar.
                    onDismiss()
                }
            })
            .show()
}

private fun View.showErrorSnackbar(fragment: Fragment, error: String?, onDismiss: () -> Unit = {}) {
    this.hideKeyboard()

    val inflatedLayout = fragment.layoutInflater.inflate(R.layout.snackbar_kkm_not_connected, null)

    if (error != null) {
        inflatedLayout.findViewById<TextView>(R.id.no_header).text = error
    }

    CustomLayoutSnackbar.make(rootView, Snackbar.LENGTH_LONG, inflatedLayout)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    onDismiss()
                }
            })
            .show()
}

private fun View.showWarningSnackbar(fragment: Fragment, warning: String) {
    this.hideKeyboard()

    val inflatedLayout = fragment.layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)

    warning.let {
        inflatedLayout.findViewById<TextView>(R.id.no_label).text = it
    }

    // The header always gets the fixed warning title, and the caller's text goes into the label
    // below it.
    inflatedLayout.findViewById<TextView>(R.id.no_header).setText(R.string.mrp_warning_title)

    CustomLayoutSnackbar.make(rootView, Snackbar.LENGTH_SHORT, inflatedLayout)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                }
            })
            .show()
}

fun BaseDialogFragment<*>.showErrorSnackbar(error: String?, onDismiss: () -> Unit = {}) {
    // Anchors to the activity's content view. If no activity is attached, nothing is shown and
    // onDismiss never runs.
    activity?.showErrorSnackbar(error, onDismiss)
}

fun BaseFragment<*>.showErrorSnackbar(error: String?, onDismiss: () -> Unit = {}) {
    // If the fragment has no view, before onCreateView or after onDestroyView, nothing is shown
    // and onDismiss never runs.
    view?.showErrorSnackbar(this, error, onDismiss)
}


/**
 * The error argument is shown as the warning text.
 */
fun BaseFragment<*>.showWarningSnackbar(error: String) {
    view?.showWarningSnackbar(this, error)
}
