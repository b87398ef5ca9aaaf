/*
 * Qualifier for the Boolean debug flag that selects the HTTP logging level.
 */
package com.evdano.mobile.ip

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Deprecated("use AppBuildType")
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class IsDebug
