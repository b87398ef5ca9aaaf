/*
 * Callbacks that the processing screen's host uses to close the screen with success, error or
 * cancel, or to show session or register authorization dialogs.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.pos.common.BaseFragmentInterface
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

interface KktOperationActivityInterface : BaseFragmentInterface {
    fun closeScreenWithSuccess(successData: SuccessData, settings: SettingsDB?, cashier: Cashier)
    
    fun closeScreenWithError(printError: String)
    
    fun closeScreenWithCancel()
    
    fun closeScreen()
    
    fun showAuthDialog()
    
    fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData)
}
