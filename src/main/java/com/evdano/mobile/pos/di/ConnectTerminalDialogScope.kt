/*
 * Dagger scope: scoped bindings are built once per annotated component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ConnectTerminalDialogScope
