/*
 * Builds the login presenter inside the LoginFragmentv2Scope component. It assembles it from the
 * login interactor, app preferences, credential and settings repositories, Gson, universal
 * analytics and feature toggles. The component passes each dependency straight through to
 * LoginPresenter.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.google.gson.Gson
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.di.LoginFragmentv2Scope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.presenter.LoginPresenter
import com.evdano.mobile.pos.repository.ICredentialsRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.login.LoginProtocol

import dagger.Module
import dagger.Provides

@Module
object LoginFragmentv2Module {

    @LoginFragmentv2Scope
    @Provides
    fun loginActivityPresenter(
        loginInteractor: LoginInteractor,
        preferences: IAppPreferences,
        credentialsRepository: ICredentialsRepository,
        settingsRepository: ISettingsRepository,
        gson: Gson,
        universalAnalytics: IUniversalAnalytics,
        configuration: ModuleConfiguration,
    ): LoginProtocol.LoginPresenter =
        LoginPresenter(
            loginInteractor,
            preferences,
            credentialsRepository,
            settingsRepository,
            gson,
            universalAnalytics,
            configuration.toggles,
        )
}
