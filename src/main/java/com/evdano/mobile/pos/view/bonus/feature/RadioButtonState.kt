/*
 * Display states of the earn and spend bonus radio buttons.
 */
package com.evdano.mobile.pos.view.bonus.feature

enum class RadioButtonState {
    SELECTED, UN_SELECTED, DISABLED
}
