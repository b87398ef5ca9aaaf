/*
 * Runtime-retained injection scope annotation; bindings scoped with it share one instance per
 * component.
 */
package com.evdano.mobile.pos.di

import java.lang.annotation.Documented
import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Documented
@MustBeDocumented
annotation class CreateMoneybackInGraphScope
