/*
 * Binds the same SettingsScreenInteractor as SettingsFragmentModule, but under
 * SettingsFragmentScope2, and pairs it with SettingsPresenter2 behind the
 * SettingsFragmentProtocol2 presenter interface. Each binding is scoped, so one instance is shared
 * per component of that scope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.SettingsFragmentScope2
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor
import com.evdano.mobile.pos.interactor.screen.settings.SettingsScreenInteractor
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol2
import com.evdano.mobile.pos.view.settings.SettingsPresenter2

import dagger.Binds
import dagger.Module

@Module
interface SettingsFragmentModule2 {
    @Binds
    @SettingsFragmentScope2
    fun provideSettingsScreenInteractor(model: SettingsScreenInteractor): ISettingsScreenInteractor

    @Binds
    @SettingsFragmentScope2
    fun provideSettingsPresenter(model: SettingsPresenter2): SettingsFragmentProtocol2.SettingsFragmentPresenter
}
