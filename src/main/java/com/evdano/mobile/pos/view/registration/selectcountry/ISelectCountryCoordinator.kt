/*
 * Navigation contract for the country picker: leave the screen, or hand a chosen country back to
 * the caller.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.posnavigation.ICoordinator

interface ISelectCountryCoordinator : ICoordinator {

    fun back()
    fun choseCountry(country: CountryRegion)
}
