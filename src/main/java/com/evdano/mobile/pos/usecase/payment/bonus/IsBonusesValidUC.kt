/*
 * Compares the bonus state stored on the cheque with a fresh recalculation and reports Valid or
 * Outdated.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.TransactionType

import javax.inject.Inject

class IsBonusesValidUC @Inject constructor(
    private val recalcUC: IRecalcUC,
    private val chequeRepository: IChequeRepository
) : IIsBonusesValidUC {

    override suspend fun execute(): IIsBonusesValidUC.Result {
        // Read once, before the suspending recalculation, so the comparison uses the state as it
        // was when the call began.
        val localBonusState = chequeRepository.observeBonusState().value
        val data = recalcUC.execute(null)
        // With no local state, the earn side is applied and Outdated is returned without
        // comparing.
        return if (localBonusState == null) {
            chequeRepository.applyRemoteCalculation(data.earn, TransactionType.EARNING)
            IIsBonusesValidUC.Result.Outdated(data)
        } else {
            // Only the side matching the stored transaction type is compared.
            val isBonusesValid = when (localBonusState.transactionType) {
                TransactionType.SPENDING -> localBonusState.bonusRepresentation.isBonusRepresentationEquals(data.spend)
                TransactionType.EARNING -> localBonusState.bonusRepresentation.isBonusRepresentationEquals(data.earn)
            }

            if (isBonusesValid) IIsBonusesValidUC.Result.Valid
            else IIsBonusesValidUC.Result.Outdated(data)
        }
    }

    /**
     * compareTo ignores scale, so 10.0 and 10.00 count as equal.
     */
    private fun BonusRepresentation.isBonusRepresentationEquals(anotherBonusRepresentation: BonusRepresentation): Boolean {
        return this.bonusValueToSpend.compareTo(anotherBonusRepresentation.bonusValueToSpend) == 0 &&
                this.bonusValueToEarn.compareTo(anotherBonusRepresentation.bonusValueToEarn) == 0
    }
}
