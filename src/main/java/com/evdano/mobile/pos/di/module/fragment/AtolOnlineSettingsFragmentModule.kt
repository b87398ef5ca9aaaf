/*
 * Builds AtolOnlineSettingsPresenter from info and auth objects read out of the settings
 * fragment's arguments, together with device, preference, settings and repository dependencies
 * from the graph. The argument providers are unscoped and run each time they are injected; the
 * presenter itself is created once per AtolOnlineSettingsFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineProtocol
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsPresenter
import com.evdano.mobile.pos.di.AtolOnlineAuthData
import com.evdano.mobile.pos.di.AtolOnlineInfoData
import com.evdano.mobile.pos.di.AtolOnlineSettingsFragmentScope
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.repository.ISettingsRepository

import dagger.Module
import dagger.Provides

@Module
object AtolOnlineSettingsFragmentModule {

    /**
     * The info object comes from the "arg1" entry through a safe cast, so absence or a wrong type
     * gives null, which the presenter parameter accepts.
     */
    @Provides
    @AtolOnlineInfoData
    fun kktInfoData(fragment: AtolOnlineSettingsFragment) =
        fragment.requireArguments().getSerializable("arg1") as? KktAtolOnlineInfoData

    /**
     * This cast is to a non-null type. A missing "arg2" entry throws when the null is cast, and a
     * value of another type throws ClassCastException, so the presenter is only built when auth
     * data was passed.
     */
    @Provides
    @AtolOnlineAuthData
    fun kktAuthData(fragment: AtolOnlineSettingsFragment) =
        fragment.requireArguments().getSerializable("arg2") as KktAtolOnlineAuthData

    @Provides
    @AtolOnlineSettingsFragmentScope
    fun createAtolOnlineSettingsPresenter(
        @AtolOnlineInfoData
        infoData: KktAtolOnlineInfoData?,
        @AtolOnlineAuthData
        authData: KktAtolOnlineAuthData,
        kkmDeviceManager: IKkmDeviceManager,
        kkmPrefHelper: IKkmPrefHelper,
        atolOnlineSettings: IAtolOnlineSettings,
        settingsRepository: ISettingsRepository
    ): AtolOnlineProtocol.AtolOnlinePresenter =
        AtolOnlineSettingsPresenter(
            infoData,
            authData,
            kkmPrefHelper,
            kkmDeviceManager,
            atolOnlineSettings,
            settingsRepository
        )

}
