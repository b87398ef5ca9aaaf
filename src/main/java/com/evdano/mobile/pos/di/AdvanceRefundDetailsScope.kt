/*
 * Dagger scope, runtime-retained, giving scoped bindings one instance per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AdvanceRefundDetailsScope
