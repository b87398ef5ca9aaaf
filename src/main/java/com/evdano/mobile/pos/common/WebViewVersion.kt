/*
 * A qualifier that lets dependency injection tell apart bindings of the same type.
 */
package com.evdano.mobile.pos.common

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention
annotation class WebViewVersion
