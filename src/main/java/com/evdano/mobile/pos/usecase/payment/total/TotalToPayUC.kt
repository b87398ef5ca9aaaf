/*
 * Works out the amount still to pay for the current operation, taken from a recalculation or from
 * the stored cheque operation. Advance and debt-repayment operations pay their own amount; a
 * demand pays the bonus value or its own toPay, less the gift-card part.
 */
package com.evdano.mobile.pos.usecase.payment.total

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import java.math.BigDecimal
import javax.inject.Inject

class TotalToPayUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val operationInteractor: IOperationInteractor,
) : ITotalToPayUC {

    override suspend fun execute(): BigDecimal {
        // Falls back to the stored operation if recalculation fails
        val operation = runCatching { operationInteractor.recalcCurrentOperation() }
            .getOrNull()
            ?: chequeRepository.currentOperation

        // A null amount on an advance or a debt repayment throws IllegalStateException.
        return when (operation) {
            is Operation.Demand -> calculateToPay(operation)
            is Operation.Advance -> checkNotNull(operation.amount) { "amount cannot be null" }
            is Operation.DebtRepayment -> checkNotNull(operation.amount) { "amount cannot be null" }
        }
    }

    private fun getBonusValueToPay(): BigDecimal? = chequeRepository.currentBonusState
        ?.bonusRepresentation
        ?.valueToPay

    private fun calculateToPay(demand: Operation.Demand): BigDecimal {
        // A bonus value to pay, when present, takes the place of the demand's own toPay.
        val toPay = getBonusValueToPay() ?: demand.toPay()
        // For example, a toPay of 500 with 200 paid by gift card gives 300. A missing totalSum or
        // gift-card sum subtracts zero.
        return toPay - demand.totalSum?.byGiftCard.nullToZero()
    }
}
