/*
 * Binds the @ProductFolderId BaseId to a constant null for search, where CatalogFragmentModule
 * reads it from arguments.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.di.ProductFolderId
import dagger.Module
import dagger.Provides

@Module
internal class CatalogSearchFragmentModule {
    @ProductFolderId
    @Provides
    fun provideArguments(): BaseId? = null
}
