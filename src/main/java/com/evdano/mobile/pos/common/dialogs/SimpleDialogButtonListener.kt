/*
 * Positive, negative and dismiss callbacks for a dialog; each one does nothing by default.
 */
package com.evdano.mobile.pos.common.dialogs

import android.content.DialogInterface

interface SimpleDialogButtonListener {
    fun onPositive(dialogInterface: DialogInterface, which: Int) {}

    fun onNegative(dialogInterface: DialogInterface, which: Int) {}

    fun onDismiss(dialogInterface: DialogInterface) {}
}
