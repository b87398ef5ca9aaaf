/*
 * Dagger scope annotation. Bindings marked with it get one instance per scoped subcomponent, and
 * the annotation is kept at runtime.
 */
package com.evdano.mobile.markingpiot.di

import jakarta.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkingPiotFeatureScope
