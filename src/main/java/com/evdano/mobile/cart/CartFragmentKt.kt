/*
 * Shows a long Snackbar whose whole content is swapped for a custom white layout with a header and
 * a message.
 */
package com.evdano.mobile.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.evdano.cart.R

@SuppressLint("InflateParams")
internal fun showPositionSaveErrorSnackbar(
    view: View,
    header: String,
    message: String
) {
    // The layout is inflated with a null parent, which is why the lint warning is suppressed; the
    // Snackbar's own view becomes its parent below.
    val customView = LayoutInflater.from(view.context).inflate(
        R.layout.snackbar_layout_white_background, null
    )
    customView.findViewById<TextView>(R.id.no_header).text = header
    customView.findViewById<TextView>(R.id.no_label).text = message
    // A blank text is enough because the standard text view is hidden and then removed.
    Snackbar.make(view, " ", Snackbar.LENGTH_LONG).apply {
        (this.view as ViewGroup).apply {
            findViewById<TextView>(com.google.android.material.R.id.snackbar_text).visibility =
                View.INVISIBLE
            // Removing the default children and the padding leaves the custom view as the only
            // content, reaching the edges.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            addView(customView, 0)
            show()
        }
    }
}
