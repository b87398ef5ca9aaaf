/*
 * One-shot events for the connection screen to act on once: going back, opening IP, connect or
 * Atol Online dialogs, and closing with a result code.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData

sealed class SideEffect {
    object Back : SideEffect()

    data class OpenIpDataDialog(
        val acquiringDeviceType: AcquiringType
    ) : SideEffect()

    /**
     * Connect dialogs split by device family: Kkm carries a KKM device type, Acquiring an
     * acquiring type.
     */
    sealed class OpenConnectDialog : SideEffect() {
        data class Kkm(
            val kkmDeviceType: KkmDeviceType
        ) : OpenConnectDialog()
        data class Acquiring(
            val acquiringType: AcquiringType
        ) : OpenConnectDialog()
    }

    /**
     * Auth data is nullable here, unlike the info dialog, so this dialog may open without any
     * data.
     */
    data class OpenAtolOnlineLoginDialog(
        val infoData: KktAtolOnlineAuthData?
    ) : SideEffect()

    data class OpenAtolOnlineInfoDataDialog(
        val infoData: KktAtolOnlineAuthData,
    ) : SideEffect()

    data class CloseScreen(
        val resultCode: Int
    ) : SideEffect()
}
