/*
 * Dagger scope giving scoped bindings a lifetime equal to their component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BaseDialogActivityScope
