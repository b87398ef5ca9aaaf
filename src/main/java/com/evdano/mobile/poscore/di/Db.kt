/*
 * Runtime-retained qualifier that tells injection sites to request the database-specific Gson
 * binding.
 */
package com.evdano.mobile.poscore.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Db
