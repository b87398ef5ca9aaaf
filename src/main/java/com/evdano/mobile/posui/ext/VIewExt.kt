/*
 * Shows or hides the soft keyboard for a view through the system input method service.
 */
package com.evdano.mobile.posui.ext

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    // Focus is cleared before hiding, and requested before showing, so the view's focus state
    // matches the keyboard.
    clearFocus()

    context.getSystemService(InputMethodManager::class.java)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()

    context.getSystemService(InputMethodManager::class.java)
        .showSoftInput(this, 1)
}
