/*
 * Hands a bonus representation and its transaction type unchanged to
 * chequeRepository.applyRemoteCalculation; nothing is checked or returned here.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.TransactionType

import javax.inject.Inject

class ApplyRecalcUC @Inject constructor(
    private val chequeRepository: IChequeRepository
) : IApplyRecalcUC {

    override fun execute(bonusRepresentation: BonusRepresentation, transactionType: TransactionType) {
        chequeRepository.applyRemoteCalculation(bonusRepresentation, transactionType)
    }
}
