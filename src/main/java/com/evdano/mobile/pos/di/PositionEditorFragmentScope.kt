/*
 * Dagger scope giving one instance per component marked with it.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PositionEditorFragmentScope
