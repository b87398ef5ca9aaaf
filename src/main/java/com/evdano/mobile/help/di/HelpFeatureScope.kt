/*
 * Scope annotation that ties bindings to one FeatureHelpSubcomponent instance; runtime retention
 * keeps it visible to reflection.
 */
package com.evdano.mobile.help.di

import jakarta.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpFeatureScope
