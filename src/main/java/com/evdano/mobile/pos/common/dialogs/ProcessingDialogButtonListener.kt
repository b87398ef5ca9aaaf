/*
 * Click and dismiss callbacks for the processing dialog; each method does nothing by default.
 */
package com.evdano.mobile.pos.common.dialogs

import android.content.DialogInterface

interface ProcessingDialogButtonListener {

    fun onAction() {}

    fun onPositive() {}

    fun onNegative() {}

    fun onDismiss(dialogInterface: DialogInterface) {}

}
