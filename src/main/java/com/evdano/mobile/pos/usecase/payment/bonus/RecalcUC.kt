/*
 * Computes both sides of the bonus calculation for the current cheque without storing anything. An
 * earning recalculation and then a spending recalculation are requested, and both responses are
 * mapped into one BonusesData. The repository is only read here, and the caller may override the
 * counterparty.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper
import com.evdano.mobile.pos.model.domain.BonusesData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RecalcUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val recalcRequestUC: IRecalcRequestUC,
    private val bonusRepresentationMapper: BonusRepresentationMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IRecalcUC {

    override suspend fun execute(counterparty: Counterparty?): BonusesData = withContext(ioDispatcher) {
        // Throws IllegalStateException when no demand operation is current, instead of returning
        // null.
        val operation = checkNotNull(chequeRepository.currentOpAsDemandOperation)
        // A null argument falls back to the operation's own counterparty, which may itself be
        // null.
        val resolvedCounterparty = counterparty ?: operation.counterparty
        val earnedResponse = recalcRequestUC.execute(
            operation = operation,
            type = TransactionType.EARNING,
            counterparty = resolvedCounterparty,
            preferredBonusToSpend = null
        )
        // Spending reuses the amount already selected in the bonus state, while earning is always
        // sent with null.
        val currentBonusState = chequeRepository.observeBonusState().value
        val preferredBonusToSpend = currentBonusState
            ?.bonusRepresentation
            ?.bonusValueToSpend
        // The requests run one after the other, so if the earning call throws, the spending
        // request is never sent.
        val spentResponse = recalcRequestUC.execute(
            operation = operation,
            type = TransactionType.SPENDING,
            counterparty = resolvedCounterparty,
            preferredBonusToSpend = preferredBonusToSpend
        )
        BonusesData(
            earn = bonusRepresentationMapper.fromNetwork(earnedResponse),
            spend = bonusRepresentationMapper.fromNetwork(spentResponse)
        )
    }
}
