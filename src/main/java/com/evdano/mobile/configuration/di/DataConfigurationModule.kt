/*
 * Dagger module that wires the feature-toggle repositories and their dependencies. The local
 * repository is bound as a singleton and receives a private preferences file through the
 * CurrentFeatureTogglesSharedPrefs qualifier. The remote repository receives a RemoteTogglesApi
 * built by RemoteApiManager from the token and uid that ICredentialsRepository returns.
 */
package com.evdano.mobile.configuration.di

import android.content.Context
import android.content.SharedPreferences

import com.evdano.mobile.configuration.repository.local.CurrentFeatureTogglesRepository
import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.configuration.repository.remote.IRemoteTogglesRepository
import com.evdano.mobile.configuration.repository.remote.RemoteTogglesApi
import com.evdano.mobile.configuration.repository.remote.RemoteTogglesRepository
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface DataConfigurationModule {

    @Binds
    @Singleton
    fun bindCurrentFeatureTogglesRepository(
            repository: CurrentFeatureTogglesRepository
    ): ICurrentFeatureTogglesRepository

    /**
     * This binding has no scope, unlike the local one, so each injection site can receive a newly
     * constructed RemoteTogglesRepository.
     */
    @Binds
    fun remoteTogglesRepository(
            repository: RemoteTogglesRepository
    ): IRemoteTogglesRepository

    companion object {

        /**
         * File name of the preferences that hold toggle values.
         * CurrentFeatureTogglesRepository.clear empties this whole file.
         */
        private const val CURRENT_FEATURE_TOGGLES_SHARED_PREFERENCES_NAME = "current_feature_toggles_preferences"

        @Provides
        @CurrentFeatureTogglesSharedPrefs
        fun provideCurrentFeatureTogglesSharedPrefs(context: Context): SharedPreferences =
                context.getSharedPreferences(CURRENT_FEATURE_TOGGLES_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * This provider is unscoped, so it reads the token and uid each time it runs, and an API
         * built earlier keeps the credentials it was built with.
         */
        @Provides
        fun remoteTogglesApi(remoteApiManager: RemoteApiManager, credentialsRepository: ICredentialsRepository): RemoteTogglesApi =
                remoteApiManager.getApiInterface(credentialsRepository.getToken(), credentialsRepository.getUid()) {
                    it.create(RemoteTogglesApi::class.java)
                }

    }

}
