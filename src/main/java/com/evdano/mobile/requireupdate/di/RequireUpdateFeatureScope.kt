/*
 * Dagger scope annotation, and bindings marked with it live as long as one
 * FeatureRequireUpdateSubcomponent instance.
 */
package com.evdano.mobile.requireupdate.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RequireUpdateFeatureScope
