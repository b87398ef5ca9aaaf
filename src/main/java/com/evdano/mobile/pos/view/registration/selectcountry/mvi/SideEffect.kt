/*
 * One-off navigation events for the screen: going back or a chosen country.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.pos.model.CountryRegion

sealed class SideEffect {
    object Back : SideEffect()

    data class SelectCountry(val country: CountryRegion) : SideEffect()
}
