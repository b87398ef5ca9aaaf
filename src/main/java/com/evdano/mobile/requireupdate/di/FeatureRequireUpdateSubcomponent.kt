/*
 * Dagger subcomponent for the require-update feature. It combines the view model factory module
 * with the store list module and injects RequireUpdateFragment.
 */
package com.evdano.mobile.requireupdate.di

import com.evdano.mobile.requireupdate.GetPossibleStoresModule
import com.evdano.mobile.requireupdate.screen.RequireUpdateFragment
import com.evdano.mobile.requireupdate.screen.RequireUpdateParams
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        FeatureRequireUpdateModule::class,
        GetPossibleStoresModule::class
    ]
)
@RequireUpdateFeatureScope
interface FeatureRequireUpdateSubcomponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * The RequireUpdateParams given here becomes injectable inside the subcomponent, and each
         * created instance holds its own params.
         */
        fun create(
            @BindsInstance args: RequireUpdateParams
        ): FeatureRequireUpdateSubcomponent
    }

    fun inject(fragment: RequireUpdateFragment)
}
