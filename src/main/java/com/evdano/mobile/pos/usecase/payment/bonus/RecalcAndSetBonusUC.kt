/*
 * Runs one bonus recalculation for the current cheque and writes the result back into the cheque
 * repository. It reads the current demand operation, sends it through IRecalcRequestUC on the IO
 * dispatcher, maps the response with BonusRepresentationMapper, then replaces the stored
 * recalculation result.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RecalcAndSetBonusUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val bonusRepresentationMapper: BonusRepresentationMapper,
    private val recalcRequestUC: IRecalcRequestUC,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IRecalcAndSetBonusUC {

    override suspend fun execute(type: TransactionType): BonusRepresentation? {
        // With no current demand operation, nothing is requested and null is returned, so
        // repository state stays untouched.
        val operation = chequeRepository.currentOpAsDemandOperation ?: return null
        // Only SPENDING carries the amount already chosen in the bonus state; any other type sends
        // null.
        val preferredBonusToSpend = chequeRepository.observeBonusState().value
            ?.takeIf { type == TransactionType.SPENDING }
            ?.bonusRepresentation
            ?.bonusValueToSpend
        val bonusRepresentation = withContext(ioDispatcher) {
            val recalcResponse = recalcRequestUC.execute(
                operation = operation,
                type = type,
                counterparty = operation.counterparty,
                preferredBonusToSpend = preferredBonusToSpend
            )
            bonusRepresentationMapper.fromNetwork(recalcResponse)
        }
        // The old result is invalidated before the new one is applied, and only after the request
        // succeeded.
        chequeRepository.invalidateRecalcResult()
        chequeRepository.applyRemoteCalculation(bonusRepresentation, type)
        return bonusRepresentation
    }
}
