/*
 * Navigation contract for registration that adds a country-selection step, which receives the
 * country currently chosen.
 */
package com.evdano.mobile.pos.view.registration

import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.posnavigation.ICoordinator

interface IRegistrationCoordinator : ICoordinator {
    fun openSelectCountry(currentCountry: CountryRegion)
}
