/*
 * Public scope annotation; bindings with it are reused for the component's lifetime.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MsDemandViewerFragmentScope
