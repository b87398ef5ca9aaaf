/*
 * Scope annotation, retained at runtime, for single-instance bindings inside one Dagger component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MockCodeScanFragmentScope
