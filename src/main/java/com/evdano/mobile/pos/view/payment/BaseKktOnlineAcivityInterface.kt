/*
 * Declares the single callback through which a screen is asked to show the cash-register
 * authorization dialog for given online info.
 */
package com.evdano.mobile.pos.view.payment

import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

interface BaseKktOnlineAcivityInterface {

    fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData)
}
