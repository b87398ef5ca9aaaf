/*
 * Single outgoing event; Back carries whether the operation was removed.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

sealed class SideEffect {
    class Back(val isOperationRemoved: Boolean) : SideEffect()
}
