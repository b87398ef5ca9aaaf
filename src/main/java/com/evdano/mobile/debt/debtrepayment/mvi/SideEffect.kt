/*
 * One-shot navigation signals, forward or back, kept apart from screen state.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

sealed class SideEffect {
    data object NavigateForward : SideEffect()
    data object NavigateBack : SideEffect()
}
