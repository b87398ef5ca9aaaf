/*
 * Intents sent to the feature; the actor turns Back into Effect.Back.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

sealed class Wish {
    object Back : Wish()
}
