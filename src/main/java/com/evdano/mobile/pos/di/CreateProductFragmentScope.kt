/*
 * Internal scope annotation; Dagger reuses a scoped binding within one component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
internal annotation class CreateProductFragmentScope
