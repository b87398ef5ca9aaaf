/*
 * Builds AtolOnlineLoginPresenter from two optional objects read out of the login fragment's
 * arguments, plus the device manager and preference helper from the graph. The data providers are
 * unscoped and re-read the bundle on every request, while the presenter is kept once per
 * AtolOnlineLoginFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginPresenter
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginProtocol
import com.evdano.mobile.pos.di.AtolOnlineAuthData
import com.evdano.mobile.pos.di.AtolOnlineInfoData
import com.evdano.mobile.pos.di.AtolOnlineLoginFragmentScope
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

import dagger.Module
import dagger.Provides

@Module
object AtolOnlineLoginFragmentModule {

    /**
     * Reads the "arg2" entry with a safe cast, so a missing entry or one of another type yields
     * null instead of throwing.
     */
    @Provides
    @AtolOnlineInfoData
    fun kktInfoData(fragment: AtolOnlineLoginFragment) =
        fragment.requireArguments().getSerializable("arg2") as? KktAtolOnlineInfoData

    @Provides
    @AtolOnlineAuthData
    fun kktAuthData(fragment: AtolOnlineLoginFragment) =
        fragment.requireArguments().getSerializable("arg1") as? KktAtolOnlineAuthData

    /**
     * The presenter receives authData before infoData, the reverse of this method's parameter
     * order.
     */
    @Provides
    @AtolOnlineLoginFragmentScope
    fun createAtolOnlineLoginPresenter(
        @AtolOnlineInfoData
        infoData: KktAtolOnlineInfoData?,
        @AtolOnlineAuthData
        authData: KktAtolOnlineAuthData?,
        kkmDeviceManager: IKkmDeviceManager,
        kkmPrefHelper: IKkmPrefHelper
    ): AtolOnlineLoginProtocol.AtolOnlineLoginPresenter =
        AtolOnlineLoginPresenter(authData, infoData, kkmPrefHelper, kkmDeviceManager)

}
