/*
 * Gets the orders subcomponent held for the orders nav graph; the builder casts the application to
 * the provider and throws ClassCastException otherwise.
 */
package com.evdano.mobile.orders.di

import androidx.fragment.app.Fragment
import com.evdano.mobile.mvibase.navGraphDiHolder
import com.evdano.orders.R

/**
 * Gets FeatureOrdersSubcomponent for NavGraph
 */
fun Fragment.ordersSubcomponent() : FeatureOrdersSubcomponent {
    val component by navGraphDiHolder(R.id.navigation_orders) {
        (requireActivity().application as FeatureOrdersSubcomponentProvider).provideOrders().create()
    }
    return component
}
