/*
 * Binds SettingsScreenInteractor and SettingsPresenter to their interfaces inside
 * SettingsFragmentScopeNew, so a component of that scope reuses one of each. @Binds only aliases
 * types, so both implementations must be constructible by Dagger.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.SettingsFragmentScopeNew
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor
import com.evdano.mobile.pos.interactor.screen.settings.SettingsScreenInteractor
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol
import com.evdano.mobile.pos.view.settings.SettingsPresenter

import dagger.Binds
import dagger.Module

@Module
@Deprecated("use SettingsFragmentModule2")
interface SettingsFragmentModule {
    @Binds
    @SettingsFragmentScopeNew
    fun provideSettingsScreenInteractor(model: SettingsScreenInteractor): ISettingsScreenInteractor

    /**
     * The presenter is exposed only as the nested SettingsFragmentPresenter interface of
     * SettingsFragmentProtocol.
     */
    @Binds
    @SettingsFragmentScopeNew
    fun provideSettingsPresenter(model: SettingsPresenter): SettingsFragmentProtocol.SettingsFragmentPresenter
}
