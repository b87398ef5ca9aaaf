/*
 * Public scope annotation; each component using it keeps one instance per binding.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MixedRefundFragmentScope
