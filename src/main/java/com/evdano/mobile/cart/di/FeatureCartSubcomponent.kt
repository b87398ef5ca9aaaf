/*
 * Dagger subcomponent that holds the cart bindings under CartFeatureScope; its factory builds a
 * graph that injects CartFragment.
 */
package com.evdano.mobile.cart.di

import com.evdano.mobile.cart.CartFragment
import dagger.Subcomponent

@CartFeatureScope
@Subcomponent(
    modules = [FeatureCartModule::class]
)
interface FeatureCartSubcomponent {

    fun inject(fragment: CartFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FeatureCartSubcomponent
    }
}
