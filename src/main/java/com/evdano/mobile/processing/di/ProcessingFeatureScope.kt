/*
 * Dagger scope annotation tying scoped bindings to one processing subcomponent instance.
 */
package com.evdano.mobile.processing.di

import jakarta.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention
annotation class ProcessingFeatureScope
