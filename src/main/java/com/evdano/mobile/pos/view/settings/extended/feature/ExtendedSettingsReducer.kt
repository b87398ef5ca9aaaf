/*
 * Folds effects into State: the two value effects copy their flag in, while Back and NoEffect
 * return the state unchanged.
 */
package com.evdano.mobile.pos.view.settings.extended.feature

import javax.inject.Inject

class ExtendedSettingsReducer @Inject constructor() {

    fun reduce(state: State, effect: Effect) = when (effect) {
        is Effect.Back -> state
        is Effect.NoAcquiringEnabled -> state.copy(isAcquiringEnableChecked = effect.enabled)
        is Effect.AdditionalPaymentMethodVisibility -> state.copy(isAdditionalPaymentMethodVisible = effect.visible)
        is Effect.NoEffect -> state
    }


}
