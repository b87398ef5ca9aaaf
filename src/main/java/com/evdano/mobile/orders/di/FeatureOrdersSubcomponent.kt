/*
 * Declares the orders feature's scoped Dagger graph, which its factory builds with no arguments
 * and which fills the injected members of the list and card fragments.
 */
package com.evdano.mobile.orders.di

import com.evdano.mobile.orders.view.OrdersListFragment
import com.evdano.mobile.orders.view.card.OrderFragment
import dagger.Subcomponent

/**
 * Subcomponent of the orders feature, created through [FeatureOrdersSubcomponentProvider].
 */
@OrdersFeatureScope
@Subcomponent(modules = [FeatureOrdersModule::class])
interface FeatureOrdersSubcomponent {

    fun inject(fragment: OrdersListFragment)
    fun inject(fragment: OrderFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FeatureOrdersSubcomponent
    }
}
