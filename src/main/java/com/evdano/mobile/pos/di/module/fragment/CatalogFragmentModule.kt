/*
 * Provides the catalog screen's current folder as a @ProductFolderId BaseId from navigation
 * arguments.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.di.ProductFolderId
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment
import com.evdano.mobile.pos.view.main.assortment.CatalogFragmentArgs
import dagger.Module
import dagger.Provides

@Module
internal class CatalogFragmentModule {
    @ProductFolderId
    @Provides
    fun provideArguments(fragment: CatalogFragment): BaseId? {
        // Null when the fragment has no arguments at all; otherwise whatever folderId the nav args
        // hold.
        return fragment.arguments?.let { CatalogFragmentArgs.fromBundle(it).folderId }
    }
}
