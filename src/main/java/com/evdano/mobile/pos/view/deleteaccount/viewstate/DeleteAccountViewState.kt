/*
 * Render model for the screen, whose only case is a field-free Ready.
 */
package com.evdano.mobile.pos.view.deleteaccount.viewstate

sealed class DeleteAccountViewState {
    object Ready : DeleteAccountViewState()
}
