/*
 * Scope annotation for bindings in the expense fragment's injector subcomponent.
 */
package com.evdano.mobile.expencereceipt.di

import jakarta.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpenseFragmentScope
