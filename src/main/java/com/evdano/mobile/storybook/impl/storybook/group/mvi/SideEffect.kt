/*
 * News that the feature's publisher emits only in response to Effect.Back.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

sealed class SideEffect {
    object Back : SideEffect()
}
