/*
 * Callbacks a presenter handles for reconnecting and for the two warning-dialog buttons.
 */
package com.evdano.mobile.pos.view

interface BaseOnlineKktPresenter{
    fun onOnlineKKtReconnect()
    fun onWarningDialogPositiveClick()
    fun onWarningDialogNegativeClick()
}
