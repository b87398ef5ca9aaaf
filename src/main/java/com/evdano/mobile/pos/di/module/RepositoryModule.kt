/*
 * Binds ISettingsRepository to the concrete SettingsRepository as a component-wide singleton and
 * brings in every binding from RepositoryModuleInner.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.SettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [RepositoryModuleInner::class])
class RepositoryModule {

    @Provides
    @Singleton
    fun settingsRepository(
        repository: SettingsRepository,
        configuration: ModuleConfiguration
    ): ISettingsRepository {
        return repository
    }
}
