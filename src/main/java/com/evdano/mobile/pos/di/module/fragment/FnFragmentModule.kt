/*
 * Provides the Fn screen presenter, built from the KKM device manager and the KKM preference
 * helper and cached once per FnFragmentScope component.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.di.FnFragmentScope
import com.evdano.mobile.pos.view.settings.orangebox.fnscreen.FnPresenter
import com.evdano.mobile.pos.view.settings.orangebox.fnscreen.FnProtocol

import dagger.Module
import dagger.Provides

@Module
object FnFragmentModule {

    @FnFragmentScope
    @Provides
    fun createFnPresenter(
        kkmDeviceManager: IKkmDeviceManager,
        prefHelper: IKkmPrefHelper
    ) : FnProtocol.FnPresenter = FnPresenter(kkmDeviceManager, prefHelper)

}
