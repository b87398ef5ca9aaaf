/*
 * Tells Dagger to serve every request for the interactor interface with the concrete class it
 * constructs.
 */
package com.evdano.mobile.orders.di

import com.evdano.mobile.orders.interactor.IOrdersInteractor
import com.evdano.mobile.orders.interactor.OrdersInteractor
import dagger.Binds
import dagger.Module

/**
 * Dagger module for providing interactor(s) dependencies && bindings.
 */
@Module
interface InteractorModule {
    @Binds
    fun provideOrdersInteractor(interactor: OrdersInteractor): IOrdersInteractor
}
