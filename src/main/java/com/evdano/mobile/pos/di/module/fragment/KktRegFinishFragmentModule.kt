/*
 * Supplies the KKT registration finish presenter. The screen state is read from the fragment's
 * arguments under a fixed key. The presenter receives that state through the ScreenState
 * qualifier, together with the KKM device manager.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.di.KktRegFinishFragmentScope
import com.evdano.mobile.pos.di.ScreenState
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegFinishFragment
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegFinishPresenter
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegistrationFinishProtocol

import dagger.Module
import dagger.Provides

@Module
object KktRegFinishFragmentModule {

    /**
     * Unscoped, so the bundle is read again on each request for the qualified state.
     */
    @ScreenState
    @Provides
    fun regFinishScreenState(fragment: KktRegFinishFragment): RegFinishScreenState {
        // Throws if the fragment has no arguments; a missing key yields null, and the cast to a
        // non-null type then fails.
        return fragment.requireArguments().getSerializable("screen_state_finish") as RegFinishScreenState
    }

    @KktRegFinishFragmentScope
    @Provides
    fun createKktRegFinishPresenter(
        @ScreenState screenState: RegFinishScreenState,
        kkmDeviceManager: IKkmDeviceManager
    ): KktRegistrationFinishProtocol.KktRegFinishPresenter =
        KktRegFinishPresenter(screenState, kkmDeviceManager)

}
