package com.evdano.mobile.orders.di

/**
 * Provides the factory of the orders feature subcomponent.
 * Used for the whole navigation subgraph.
 */
interface FeatureOrdersSubcomponentProvider {
    /**
     * ordersSubcomponent() casts the Application to this interface.
     */
    fun provideOrders(): FeatureOrdersSubcomponent.Factory
}
