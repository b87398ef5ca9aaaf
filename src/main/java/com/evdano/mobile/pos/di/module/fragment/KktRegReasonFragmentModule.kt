/*
 * Supplies the registration-reason presenter for its fragment scope, building it from the device
 * manager the graph already provides and exposing it only through its protocol interface.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.di.KktRegReasonFragmentScope
import com.evdano.mobile.pos.view.settings.orangebox.reason.KktRegReasonPresenter
import com.evdano.mobile.pos.view.settings.orangebox.reason.KktRegistrationReasonProtocol

import dagger.Module
import dagger.Provides

@Module
object KktRegReasonFragmentModule {

    @KktRegReasonFragmentScope
    @Provides
    fun createKktRegReasonPresenter(kkmDeviceManager: IKkmDeviceManager): KktRegistrationReasonProtocol.KktRegReasonPresenter =
        KktRegReasonPresenter(kkmDeviceManager)
}
