/*
 * Supplies the connection screen's presenter, built from AtolOnline settings, once per
 * ConnectFragmentScope component.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.pos.di.ConnectFragmentScope
import com.evdano.mobile.pos.view.connection.connect.ConnectPresenter
import com.evdano.mobile.pos.view.connection.connect.ConnectProtocol

import dagger.Module
import dagger.Provides

@Module
object ConnectFragmentModule {

    @ConnectFragmentScope
    @Provides
    fun presenter(
        atolOnlineSettings: IAtolOnlineSettings
    ): ConnectProtocol.ConnectPresenter = ConnectPresenter(atolOnlineSettings)
}
