/*
 * Dagger module that makes an Android injector for SelectCountryFragment, so each injected
 * fragment gets its own SelectCountryFragmentScope graph built from SelectCountryFragmentModule.
 */
package com.evdano.mobile.pos.view.registration

import com.evdano.mobile.pos.di.SelectCountryFragmentScope
import com.evdano.mobile.pos.di.module.fragment.SelectCountryFragmentModule
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationActivityModule {

    @SelectCountryFragmentScope
    @ContributesAndroidInjector(
            modules = [
                SelectCountryFragmentModule::class
            ]
    )
    /**
     * Dagger reads this declaration to generate the injector subcomponent; the method is not
     * called by hand.
     */
    abstract fun contributeSelectCountryFragment(): SelectCountryFragment
}
