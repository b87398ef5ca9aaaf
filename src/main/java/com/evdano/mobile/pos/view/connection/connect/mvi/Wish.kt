/*
 * User intents for the connection screen, from device button clicks and Atol Online auth steps to
 * going back.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData

sealed class Wish {
    data class ButtonClicked(
        val deviceButton: DeviceButton
    ) : Wish()

    data class KktAuthDataProceed(
        val infoData: KktAtolOnlineAuthData,
    ) : Wish()

    object KktConnectByOnline : Wish()

    object ReturnFromAtolOnlineSettings : Wish()

    object Back : Wish()
}
