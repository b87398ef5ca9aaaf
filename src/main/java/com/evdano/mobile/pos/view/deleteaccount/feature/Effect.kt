/*
 * Effects that the reducer and the news publisher react to; only NavigateBack leads to navigation.
 */
package com.evdano.mobile.pos.view.deleteaccount.feature

sealed class Effect {
    object NavigateBack : Effect()

    object NoEffect : Effect()
}
