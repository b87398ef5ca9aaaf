/*
 * Dialogs and a print cancel that the view can show; the warning title and negative button text
 * may be null.
 */
package com.evdano.mobile.pos.view

import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

interface BaseOnlineKktView {

    fun showWarningDialog(title: String?, description: String, positiveTitle: String, negativeTitle: String?)

    fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData)

    fun showCancelPrint()
}
