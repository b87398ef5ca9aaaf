/*
 * Public scope annotation; Dagger keeps one instance of each marked binding per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MainSaleFragmentScope
