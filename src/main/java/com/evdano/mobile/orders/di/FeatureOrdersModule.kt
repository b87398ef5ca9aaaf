package com.evdano.mobile.orders.di

import com.evdano.mobile.orders.IOrdersCoordinator
import com.evdano.mobile.orders.OrdersCoordinator
import com.evdano.mobile.orders.view.OrdersListFragmentPresenter
import com.evdano.mobile.orders.view.OrdersListFragmentProtocol
import dagger.Binds
import dagger.Module

/**
 * Dagger module that binds the coordinator and the presenter of the orders feature
 * and includes the interactor bindings.
 */
@Module(includes = [InteractorModule::class])
interface FeatureOrdersModule {
    /**
     * Lets Dagger supply OrdersCoordinator wherever IOrdersCoordinator is requested.
     */
    @Binds
    fun ordersCoordinator(coordinator: OrdersCoordinator): IOrdersCoordinator

    /**
     * Fragments that ask for the presenter interface receive OrdersListFragmentPresenter.
     */
    @Binds
    fun ordersListPresenter(presenter: OrdersListFragmentPresenter): OrdersListFragmentProtocol.OrdersListPresenter
}
