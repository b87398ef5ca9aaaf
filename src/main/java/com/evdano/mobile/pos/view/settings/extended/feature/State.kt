/*
 * Screen state: switch checked value (default off) and section visibility (default shown).
 */
package com.evdano.mobile.pos.view.settings.extended.feature

data class State(
    val isAcquiringEnableChecked: Boolean = false,
    val isAdditionalPaymentMethodVisible: Boolean = true
)
