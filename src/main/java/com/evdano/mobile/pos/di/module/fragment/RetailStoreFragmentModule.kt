/*
 * Recovers a RetailStoresList from the fragment's "container" argument and builds the retail-store
 * presenter around it. Both bindings are scoped, so the presenter and any other consumer in the
 * component share the same list instance.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.RetailStoreFragmentScope
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreFragment
import com.evdano.mobile.pos.view.login.retailstore.RetailStorePresenter
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreProtocol
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList
import dagger.Module
import dagger.Provides

@Module
object RetailStoreFragmentModule {

    @RetailStoreFragmentScope
    @Provides
    fun provideStoresList(fragment: RetailStoreFragment): RetailStoresList {
        val bundle = fragment.requireArguments()
        // The safe cast and the elvis operator fall back to a new RetailStoresList() when the
        // entry is absent, null or not a RetailStoresList. A missing bundle still throws in
        // requireArguments.
        return bundle.getSerializable("container") as? RetailStoresList ?: RetailStoresList()
    }

    @RetailStoreFragmentScope
    @Provides
    fun provideRetailStoresPresenter(storesList: RetailStoresList): RetailStoreProtocol.RetailStorePresenter {
        return RetailStorePresenter(storesList)
    }

}
