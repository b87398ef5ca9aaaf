/*
 * Declares a Dagger scope annotation, kept at runtime, that ties bindings to the expense fragment
 * subcomponent's lifetime.
 */
package com.evdano.expensereceipt.di

import jakarta.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpenseFragmentScope
