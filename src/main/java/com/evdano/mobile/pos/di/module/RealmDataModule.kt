/*
 * Supplies the Realm data layer in two flavours told apart by the Cloud and NonCloud qualifiers.
 * Each flavour binds an ActionApiProvider, a DataRepositoryProvider and a plain
 * RealmDataRepository. The repository flavours differ only in the third RealmDataRepository
 * argument, true for Cloud and false for NonCloud. The action flavours differ in implementation.
 * The providers are singletons, yet every provide() call builds a new object.
 */
package com.evdano.mobile.pos.di.module

import com.google.gson.Gson
import com.evdano.mobile.pos.di.Cloud
import com.evdano.mobile.pos.di.Db
import com.evdano.mobile.pos.di.IoDispatcher
import com.evdano.mobile.pos.di.NonCloud
import com.evdano.mobile.poscore.local.DataRepository
import com.evdano.mobile.poscore.local.DataRepositoryProvider
import com.evdano.mobile.poscore.local.RealmDataImpl
import com.evdano.mobile.poscore.local.RealmDataRepository
import com.evdano.mobile.poscore.local.action.ActionApi
import com.evdano.mobile.poscore.local.action.ActionApiImpl
import com.evdano.mobile.poscore.local.action.ActionApiProvider
import com.evdano.mobile.poscore.local.action.CloudActionApiImpl
import com.evdano.mobile.poscore.local.log.LogApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
class RealmDataModule {
    @Singleton
    @Provides
    @NonCloud
    fun provideActionApiProvider(gson: Gson): ActionApiProvider =
            object : ActionApiProvider {
                // Each call returns a new ActionApiImpl over the unqualified Gson, whereas the
                // repositories below take the Db-qualified one.
                override fun provide(): ActionApi = ActionApiImpl(gson)
            }

    @Singleton
    @Provides
    @Cloud
    fun provideCloudActionApiProvider(): ActionApiProvider =
            object : ActionApiProvider {
                // Needs no injected dependencies; each call yields a new CloudActionApiImpl.
                override fun provide(): ActionApi = CloudActionApiImpl()
            }

    @Singleton
    @Provides
    @Cloud
    fun provideCloudRealmData(
            @Db gson: Gson,
            logApi: LogApi,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DataRepositoryProvider =
            object : DataRepositoryProvider {
                // Builds a new RealmDataRepository on every call, so no two provide() results
                // share one, nor share the singleton bound below.
                override fun provide(): DataRepository =
                        RealmDataImpl(RealmDataRepository(gson, logApi, true, ioDispatcher))
            }

    /**
     * Singleton for direct injection, constructed separately from the instances the provider above
     * wraps.
     */
    @Singleton
    @Provides
    @Cloud
    fun provideCloudRealmDataRepository(
            @Db gson: Gson,
            logApi: LogApi,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): RealmDataRepository =
                    RealmDataRepository(gson, logApi, true, ioDispatcher)

    @Singleton
    @Provides
    @NonCloud
    fun provideRealmData(
            @Db gson: Gson,
            logApi: LogApi,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DataRepositoryProvider =
            object : DataRepositoryProvider {
                // Same as the Cloud provider except for passing false as the third argument.
                override fun provide(): DataRepository =
                        RealmDataImpl(RealmDataRepository(gson, logApi, false, ioDispatcher))
            }

    /**
     * Non-cloud singleton repository, distinct from the instances the NonCloud provider creates.
     */
    @Singleton
    @Provides
    @NonCloud
    fun provideRealmDataRepository(
            @Db gson: Gson,
            logApi: LogApi,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): RealmDataRepository =
                    RealmDataRepository(gson, logApi, false, ioDispatcher)
}
