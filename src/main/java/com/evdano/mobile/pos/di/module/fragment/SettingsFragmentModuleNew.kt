/*
 * Binds the concrete settings presenter and screen interactor to their interfaces using @Binds.
 * Dagger obtains each implementation from its own binding and exposes it under the interface type.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.SettingsFragmentScopeNew
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor
import com.evdano.mobile.pos.interactor.screen.settings.SettingsScreenInteractor
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol
import com.evdano.mobile.pos.view.settings.SettingsPresenterNew

import dagger.Binds
import dagger.Module

@Module
interface SettingsFragmentModuleNew {

    /**
     * The scope on the binding makes the presenter interface resolve to one instance per
     * SettingsFragmentScopeNew component.
     */
    @SettingsFragmentScopeNew
    @Binds
    fun provideSettingsPresenter(model: SettingsPresenterNew): SettingsFragmentProtocol.SettingsFragmentPresenter

    /**
     * Scoped the same way, so every consumer in the component shares one interactor.
     */
    @SettingsFragmentScopeNew
    @Binds
    fun provideSettingsScreenInteractor(model: SettingsScreenInteractor): ISettingsScreenInteractor
}
