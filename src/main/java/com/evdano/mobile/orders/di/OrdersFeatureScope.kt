package com.evdano.mobile.orders.di

import javax.inject.Scope

/**
 * Scope of the orders feature dependencies.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrdersFeatureScope
