/*
 * Dagger module that binds GetPossibleStoresForAppUC as the implementation of
 * IGetPossibleStoresForAppUC.
 */
package com.evdano.mobile.requireupdate

import dagger.Binds
import dagger.Module

@Module
interface GetPossibleStoresModule {

    @Binds
    fun bindGetPossibleStoresForAppUC(impl: GetPossibleStoresForAppUC): IGetPossibleStoresForAppUC
}
