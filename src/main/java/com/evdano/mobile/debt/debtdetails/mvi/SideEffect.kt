/*
 * These are one-off events published to the screen, and Back is the only one.
 */
package com.evdano.mobile.debt.debtdetails.mvi

sealed class SideEffect {
    object Back : SideEffect()
}
