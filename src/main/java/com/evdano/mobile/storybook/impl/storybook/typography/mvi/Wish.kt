/*
 * Back is the only user intent on this screen; the actor maps it to Effect.Back.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

sealed class Wish {
    object Back : Wish()
}
