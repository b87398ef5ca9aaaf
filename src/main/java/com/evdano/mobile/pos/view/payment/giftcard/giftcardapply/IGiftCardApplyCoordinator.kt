/*
 * Lists the navigation operations the gift-card apply screen can ask for. It also exposes the
 * wrapped result of a cash-register operation.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.view.payment.selection.coordinator.KktOperationResult
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IGiftCardApplyCoordinator : ICoordinator {
    val retailProcessingResult: ResultWrapper<KktOperationResult>

    fun back()
    fun openChoosePaymentScreen()
    fun openRetailProcessingScreen()
    /**
     * The printed flag and the cheque model are both handed to the finish screen together.
     */
    fun openFinishOperationScreen(isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel)
}
