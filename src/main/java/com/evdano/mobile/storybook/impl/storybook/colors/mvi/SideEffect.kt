/*
 * One-off events published by the feature, apart from state; Back is emitted for each Effect.Back.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

sealed class SideEffect {

    object Back : SideEffect()
}
