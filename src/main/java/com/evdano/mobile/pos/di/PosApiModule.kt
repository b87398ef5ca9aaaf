/*
 * Supplies the PosRemoteApi and FiscalApiRemoteApi services, each built by RemoteApiManager from
 * the token and uid held in ICredentialsRepository, and pulls in the bindings of
 * PosApiModuleInner. Both providers are unscoped, so Dagger calls them, and reads the current
 * credentials, on each request for these types.
 */
package com.evdano.mobile.pos.di

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Module
import dagger.Provides

@Module(includes = [(PosApiModuleInner::class)])
internal abstract class PosApiModule {

    companion object {

        /**
         * The token and uid are read when Dagger calls this provider, not when the module is
         * created.
         */
        @Provides
        fun provideRemoteApi(
                credentialsRepository: ICredentialsRepository,
                remoteApiManager: RemoteApiManager
        ): PosRemoteApi = remoteApiManager.getApiInterface(
                credentialsRepository.getToken(),
                credentialsRepository.getUid()
        )

        /**
         * Same credential lookup as the POS service, passed to the fiscal interface builder
         * instead.
         */
        @Provides
        fun provideFiscalApi(
                credentialsRepository: ICredentialsRepository,
                remoteApiManager: RemoteApiManager
        ): FiscalApiRemoteApi = remoteApiManager.getFiscalApiInterface(
                credentialsRepository.getToken(),
                credentialsRepository.getUid()
        )
    }
}
