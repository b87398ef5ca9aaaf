/*
 * Declares a runtime-retained javax.inject qualifier that separates tagged bindings from untagged
 * bindings of the same type.
 */
package com.evdano.mobile.components.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Wiring
