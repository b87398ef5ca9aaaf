/*
 * Runtime-retained scope annotation applied to Dagger components and their scoped bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MainRetailProcessingFragmentScope
