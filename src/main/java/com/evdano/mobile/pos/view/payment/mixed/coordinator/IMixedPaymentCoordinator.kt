/*
 * Declares the navigation contract for the mixed payment screen: methods that open the card
 * payment and KKT processing screens, each paired with a result wrapper carrying its outcome, plus
 * moves to the finish screen, back one step, to the sale screen or into debt repayment.
 */
package com.evdano.mobile.pos.view.payment.mixed.coordinator

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import java.math.BigDecimal

interface IMixedPaymentCoordinator : ICoordinator {

    val cardPaymentResult: ResultWrapper<Nothing>
    fun showCardPaymentScreen(contact: Contact, cardAmount: BigDecimal, byAdvanceAmount: BigDecimal, changeAmount: BigDecimal)

    val kktResult: ResultWrapper<KktOperationResult?>
    fun showKkt()

    fun showFinishedOperationScreen(change: BigDecimal?, isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?, operationType: OperationType)

    fun back()
    fun backToSale()
    fun replaceToDebtRepaymentProcessing()
}
