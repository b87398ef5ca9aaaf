/*
 * Results of actor work; the reducer folds them into State, and only Back is published as news.
 */
package com.evdano.mobile.pos.view.settings.extended.feature

sealed class Effect {
    object Back : Effect()
    data class NoAcquiringEnabled(val enabled: Boolean) : Effect()
    data class AdditionalPaymentMethodVisibility(val visible: Boolean) : Effect()
    object NoEffect : Effect()

}
