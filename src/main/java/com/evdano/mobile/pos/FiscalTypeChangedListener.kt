/*
 * Dialog button listener whose positive button only dismisses the dialog; the negative button and
 * the dismiss callback do nothing, so closing it has no further effect.
 */
package com.evdano.mobile.pos

import android.content.DialogInterface

import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener

class FiscalTypeChangedListener : SimpleDialogButtonListener {
    
    override fun onPositive(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // Ничего не делаем
    }

    override fun onNegative(dialogInterface: DialogInterface, which: Int) {
        // Ничего не делаем
    }
}
