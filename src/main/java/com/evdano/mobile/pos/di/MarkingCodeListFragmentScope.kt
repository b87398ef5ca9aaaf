/*
 * Public scope annotation, retained at runtime, giving per-component single instances.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MarkingCodeListFragmentScope
