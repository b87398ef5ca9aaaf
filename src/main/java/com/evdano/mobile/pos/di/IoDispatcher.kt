/*
 * Runtime-retained injection qualifier selecting the CoroutineDispatcher handed to each
 * RealmDataRepository built in RealmDataModule.
 */
package com.evdano.mobile.pos.di

import java.lang.annotation.Documented
import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Documented
@Retention(value = AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class IoDispatcher
