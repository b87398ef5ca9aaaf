/*
 * Declares the navigation contract for the cheque screen: methods that open other screens, and
 * result wrappers through which those screens report back. Several open methods have a matching
 * wrapper typed to their outcome, such as bonus change, counterparty selection, payment choice and
 * sale validation.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IChequeCoordinator : ICoordinator {

    val bonusChangeResult : ResultWrapper<BonusChangeResult>

    val counterpartySelectorResult : ResultWrapper<CounterpartySelectorResult>

    val paymentSelectionResult : ResultWrapper<ChoosePaymentResult>

    val saleValidationResult : ResultWrapper<SaleValidationResult>

    fun navigateToMarkingCodeErrorScreen()

    fun navigateToCommentScreen(comment: String?)

    fun openDiscountChanger()

    fun openBonusChanger(bonusType: TransactionType)

    fun openCounterpartySelector(index: String?)

    fun openSaleValidation()

    fun openPaymentSelection(bonusState: BonusState?)

    fun openPositionEditor(
        assortmentIndex: String,
        positionIndex: Int
    )

    fun back()

    companion object {
        // Fixed string key for the payment choice result, prefixed with the coordinator's name.
        const val CHOOSE_PAYMENT_RESULT_KEY = "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY"
    }
}
