/*
 * Qualifier selecting the Gson from serializeNullsGson, which writes null fields instead of
 * omitting them.
 */
package com.evdano.mobile.components.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@javax.inject.Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SerializeNulls
