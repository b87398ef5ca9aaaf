/*
 * Supplies the network side of sync: a SyncPosApi endpoint built from stored credentials, the
 * repository bound to SyncPosApiRepository, and an assortment mapper factory fed by four typed
 * mappers. The two interfaces resolve to their concrete classes through @Binds, while the
 * companion builds TypedAssortmentMapperFactory and SyncPosApi explicitly.
 */
package com.evdano.mobile.feature_sync.di

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi
import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApiRetrofitRepository
import com.evdano.mobile.api_impl.posapi.mappers.assortment.BundleAssortmentMapper
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ITypedAssortmentMapperFactory
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ProductAssortmentMapper
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ServiceAssortmentMapper
import com.evdano.mobile.api_impl.posapi.mappers.assortment.TypedAssortmentMapperFactory
import com.evdano.mobile.api_impl.posapi.mappers.assortment.VariantAssortmentMapper
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface PosApiModule {

    @Binds
    fun bindTypedAssortmentMapperFactory(typedAssortmentMapperFactory: TypedAssortmentMapperFactory): ITypedAssortmentMapperFactory

    @Binds
    fun bindSyncApiRepository(syncPosApiRetrofitRepository: SyncPosApiRetrofitRepository): SyncPosApiRepository

    companion object {

        @Provides
        fun provideTypedAssortmentMapperFactory(
            bundleAssortmentMapper: BundleAssortmentMapper,
            productAssortmentMapper: ProductAssortmentMapper,
            serviceAssortmentMapper: ServiceAssortmentMapper,
            variantAssortmentMapper: VariantAssortmentMapper,
        ) = TypedAssortmentMapperFactory(bundleAssortmentMapper, productAssortmentMapper, serviceAssortmentMapper, variantAssortmentMapper)

        /**
         * Unscoped, so each injection calls getToken and getUid again and builds a new interface
         * from the values current at that moment.
         */
        @Provides
        fun provideSyncApi(
            credentialsRepository: ICredentialsRepository,
            remoteApiManager: RemoteApiManager,
        ): SyncPosApi = remoteApiManager.getApiInterface(
            credentialsRepository.getToken(),
            credentialsRepository.getUid(),
        ) {
            // The lambda receives the client that getApiInterface set up for these credentials and
            // creates the SyncPosApi implementation from its class.
            it.create(SyncPosApi::class.java)
        }

    }

}
