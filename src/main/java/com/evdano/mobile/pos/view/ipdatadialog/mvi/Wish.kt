/*
 * Inputs the dialog sends to its actor, covering bootstrapping, field edits, confirmation, closing
 * the alert and going back.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType

sealed class Wish {
    class Bootstrapping(val acquiringType: AcquiringType) : Wish()
    class ChangeIP(val ip: String) : Wish()
    class ChangePort(val port: String) : Wish()
    class Confirm(val activity: Activity, val acquiringType: AcquiringType) : Wish()
    data object CloseAlert : Wish()
    data object Back : Wish()
}
