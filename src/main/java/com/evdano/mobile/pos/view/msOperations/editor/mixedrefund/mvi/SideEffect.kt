/*
 * One-off events that the feature publishes for Done and Back effects.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

sealed class SideEffect {
    object Done : SideEffect()
    object Back : SideEffect()
}
