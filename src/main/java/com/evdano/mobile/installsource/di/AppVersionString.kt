package com.evdano.mobile.installsource.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * [String] version of current app.
 * Format: version_type
 *
 * @see AppVersion
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AppVersionString
