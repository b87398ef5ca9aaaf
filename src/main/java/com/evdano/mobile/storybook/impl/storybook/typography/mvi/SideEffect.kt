/*
 * One-off events published outward; Back comes from Effect.Back in the feature's news publisher.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

sealed class SideEffect {
    object Back : SideEffect()
}
