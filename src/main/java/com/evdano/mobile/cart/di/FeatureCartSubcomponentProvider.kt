/*
 * Hands out the cart subcomponent factory through an interface, so callers need not know the
 * parent component.
 */
package com.evdano.mobile.cart.di

interface FeatureCartSubcomponentProvider {
    fun provideCart(): FeatureCartSubcomponent.Factory
}
