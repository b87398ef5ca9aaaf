/*
 * Builds the presenter for the ConnectKkmWifiOrUsbFragment dialog. The fragment's arguments are
 * turned into a KktConnectData under the KktConnectionData qualifier, and the fragment-scoped
 * presenter takes that data together with the device manager and the log writer.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectAtolWifiOrEthPresenter
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectAtolWifiOrEthProtocol
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectKkmWifiOrUsbFragment
import com.evdano.mobile.pos.di.ConnectKkmWifiOrUsbFragmentScope
import com.evdano.mobile.pos.di.KktConnectionData
import com.evdano.mobile.pos.model.kkt.KktConnectData
import dagger.Module
import dagger.Provides

@Module
object ConnectKkmWifiOrUsbFragmentModule {

    /**
     * Reads the device type string under param1 and the serialized connection type under param2. A
     * missing param1 throws at the non-null assertion, and a missing param2 fails the non-null
     * cast. The provider has no scope, so the arguments are parsed again each time the data is
     * requested.
     */
    @Provides
    @KktConnectionData
    fun kktConnectData(connectAtolWifiOrEthFragment: ConnectKkmWifiOrUsbFragment) : KktConnectData =
        KkmDeviceType.from(connectAtolWifiOrEthFragment.requireArguments().getString("param1")!!).let {
            KktConnectData(
                deviceType = it,
                connectionType = connectAtolWifiOrEthFragment.requireArguments().getSerializable(
                            "param2"
                        ) as KkmConnectionType
            )
        }

    @Provides
    @ConnectKkmWifiOrUsbFragmentScope
    fun createConnectKkmWifiOrUsbPresenter(
        @KktConnectionData
        kktConnectData: KktConnectData,
        kkmDeviceManager: IKkmDeviceManager,
        writeLogUC : IWriteLogUC
    ): ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter =
        ConnectAtolWifiOrEthPresenter(
            kktConnectData,
            kkmDeviceManager,
            writeLogUC

        )

}
