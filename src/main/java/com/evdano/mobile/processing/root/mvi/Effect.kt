/*
 * These are the effects the actor emits and the reducer turns into states.
 */
package com.evdano.mobile.processing.root.mvi

sealed class Effect {

    object GoToCloud: Effect()

    object GoToDefault: Effect()

}
