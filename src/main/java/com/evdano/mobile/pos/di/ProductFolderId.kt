/*
 * Dagger qualifier marking a binding distinct from unqualified ones of that type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ProductFolderId
