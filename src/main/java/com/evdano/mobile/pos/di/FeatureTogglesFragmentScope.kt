/*
 * Scope annotation; a binding marked with it is created once per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class FeatureTogglesFragmentScope
