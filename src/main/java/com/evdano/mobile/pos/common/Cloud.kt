/*
 * Qualifier annotation, retained at runtime, that selects the Cloud binding among same-typed
 * injections.
 */
package com.evdano.mobile.pos.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(RUNTIME)
annotation class Cloud
