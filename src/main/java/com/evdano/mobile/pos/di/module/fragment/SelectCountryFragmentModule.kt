/*
 * Binds the select-country view model factory into the view-model map and provides a coordinator
 * and the current CountryRegion. All three are under SelectCountryFragmentScope, so one component
 * of that scope reuses a single instance of each.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.SelectCountryFragmentScope
import com.evdano.mobile.pos.model.CountryRegion
import com.evdano.mobile.pos.view.registration.selectcountry.ISelectCountryCoordinator
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryCoordinator
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface SelectCountryFragmentModule {
    @SelectCountryFragmentScope
    @Binds
    @ViewModelKey(SelectCountryViewModel::class)
    @IntoMap
    fun bindViewModelFactory(f: SelectCountryViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        @Provides
        @SelectCountryFragmentScope
        fun coordinator(fragment: SelectCountryFragment): ISelectCountryCoordinator {
            return SelectCountryCoordinator(fragment)
        }

        @Provides
        @SelectCountryFragmentScope
        fun params(fragment: SelectCountryFragment): CountryRegion {
            // Reads the region name from the fragment arguments; if the bundle is absent
            // requireArguments throws, and if the "current_country_arg" key is missing or null the
            // `!!` throws NullPointerException.
            val regionName = fragment
                .requireArguments()
                .getString("current_country_arg")!!
            // The raw string is turned into a region through CountryRegion.safeValueOf rather than
            // used directly.
            return CountryRegion.safeValueOf(regionName)
        }
    }
}
