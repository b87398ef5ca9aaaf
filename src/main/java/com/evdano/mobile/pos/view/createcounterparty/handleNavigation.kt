/*
 * Maps each navigation side effect to one coordinator call: back, finish with the counterparty, or
 * navigate to confirmation with its data.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.view.createcounterparty.data.SideEffect

internal suspend fun CreateCounterpartyFragment.handleNavigation(
    navigation: SideEffect.Navigation
) {
    // Exactly one coordinator call runs per navigation effect.
    when(navigation) {
        is SideEffect.Navigation.Back -> {
            coordinator.back()
        }
        is SideEffect.Navigation.Finish -> {
            coordinator.finish(navigation.counterparty)
        }
        is SideEffect.Navigation.Confirmation -> {
            coordinator.navigateToConfirmation(navigation.counterpartyData)
        }
    }
}
