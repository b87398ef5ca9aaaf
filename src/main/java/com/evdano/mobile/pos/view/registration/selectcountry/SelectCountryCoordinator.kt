/*
 * Carries out the country picker's navigation by popping the host activity's fragment back stack.
 * A chosen country is first published as a fragment result, so the screen that opened the picker
 * can read it.
 */
package com.evdano.mobile.pos.view.registration.selectcountry

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.posnavigation.Coordinator
import javax.inject.Inject

class SelectCountryCoordinator @Inject constructor(
    private val fragment: SelectCountryFragment
) : Coordinator(), ISelectCountryCoordinator {

    override val currentId: Int = 0
    /**
     * Resolved on first use, because findNavController needs the fragment to be attached to a
     * navigation host.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        fragment.activity?.supportFragmentManager?.popBackStack()
    }

    override fun choseCountry(country: CountryRegion) {
        // The result key and the bundle key are the same string, and the country travels as its
        // enum name, so a listener can rebuild it with CountryRegion.valueOf.
        val bundle = Bundle().apply { putString("COUNTRY_REQUEST_KEY", country.name) }
        fragment.setFragmentResult("COUNTRY_REQUEST_KEY", bundle)
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}
