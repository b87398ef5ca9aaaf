/*
 * Sealed set of one-time effects for the connect screen: delivering device buttons with optional
 * Atol Online auth data, closing or going back, and opening IP, connect or Atol Online dialogs.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData

sealed class Effect {

    data class GotInitData(val deviceButtons: List<DeviceButton>, val atolOnlineAuthData: KktAtolOnlineAuthData?): Effect()

    data class CloseScreen(val resultCode: Int): Effect()

    object Back: Effect()

    data class OpenIpDataDialog(val acquiringDeviceType: AcquiringType): Effect()

    /**
     * Nested sealed cases let one connect-dialog effect carry either an acquiring type or a KKM
     * device type.
     */
    sealed class OpenConnectDialog: Effect() {
        data class Acquiring(val acquiringType: AcquiringType): OpenConnectDialog()
        data class Kkm(val kkmDeviceType: KkmDeviceType): OpenConnectDialog()
    }

    /**
     * Unlike the info dialog below, the login dialog accepts null auth data.
     */
    data class OpenAtolOnlineLoginDialog(val infoData: KktAtolOnlineAuthData?): Effect()

    data class OpenAtolOnlineInfoDataDialog(val infoData: KktAtolOnlineAuthData): Effect()

    data class KktAuthDataProceed(val infoData: KktAtolOnlineAuthData): Effect()

}
