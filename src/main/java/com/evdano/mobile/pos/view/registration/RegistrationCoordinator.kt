/*
 * Navigates from the registration fragment. Its NavController is looked up lazily, while country
 * selection swaps a new fragment into the activity's content frame through the fragment manager
 * rather than the NavController.
 */
package com.evdano.mobile.pos.view.registration

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment
import com.evdano.mobile.posnavigation.Coordinator

import javax.inject.Inject

class RegistrationCoordinator @Inject constructor(private val fragment: RegistrationFragment) : Coordinator(), IRegistrationCoordinator {
    override val currentId: Int = 0

    /**
     * The lookup is lazy, so findNavController runs on first access rather than while the
     * coordinator is being constructed.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun openSelectCountry(currentCountry: CountryRegion) {
        fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(R.id.content_frame, SelectCountryFragment.createInstance(currentCountry))
            // Adding the transaction to the back stack lets Back remove SelectCountryFragment and
            // bring back the previous content.
            addToBackStack(null)
            commit()
        }
    }
}
