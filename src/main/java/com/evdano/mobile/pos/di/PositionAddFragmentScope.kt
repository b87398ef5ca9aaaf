/*
 * Dagger scope: bindings with it live once per matching component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PositionAddFragmentScope
