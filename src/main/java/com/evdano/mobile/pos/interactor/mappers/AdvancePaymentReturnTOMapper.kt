/*
 * Maps an MsOperation into an AdvancePaymentReturnTO for the server. The result links to the
 * original advance, the shift, the counterparty and the current cashier through href-based
 * MetaTOs. Counterparty, shift and cashier ids take the sync id href when the sync id is non-empty
 * and the ms id href otherwise. The operation's own id and the advance link follow fixed rules
 * instead. Card and QR transaction data come only from the first advanceRefunds entry. Settings,
 * environment and cashier are read from repositories on each toNetwork call.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ChequeToChequeTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.CardTransactionTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper
import com.evdano.mobile.pos.model.domain.AdvancePayment
import com.evdano.mobile.pos.model.dto.AdvancePaymentReturnTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MetaWrapperTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.repository.ICashierRepository
import com.evdano.mobile.pos.repository.IEnvironmentInfoRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.ms.MsOperation

import java.math.BigDecimal

import javax.inject.Inject

class AdvancePaymentReturnTOMapper @Inject constructor(
        private val chequeMapper: ChequeToChequeTOMapper,
        private val cardTransactionMapper: CardTransactionTOMapper,
        private val qrTransactionMapper: QrTransactionMapper,
        private val environmentMapper: EnvironmentMapper2,
        private val environmentInfoRepository: IEnvironmentInfoRepository,
        private val settingsRepository: ISettingsRepository,
        private val hostHolder: IHostHolder,
        private val advanceVatMapper: AdvanceVatMapper,
        private val cashierRepository: ICashierRepository
) {

    fun toNetwork(msOperation: MsOperation): AdvancePaymentReturnTO {
        // The operation's own reference always uses the sync id href, even when that id is null.
        val meta = MetaTO(msOperation.id?.getSyncIdHref(hostHolder.apiUrl))
        val moment = DateFormatter.dateServerFormat(msOperation.moment)
        // Returns null when the advance or its counterparty id is missing, or when no href can be
        // built.
        val counterpartyMeta = msOperation.advance?.counterpartyId?.let { buyer ->
            val hasSyncId = buyer.syncId?.isNotEmpty() == true
            val href = if (hasSyncId) buyer.getSyncIdHref(hostHolder.apiUrl)
            else buyer.getMsIdHref(hostHolder.apiUrl)
            href?.let {
                MetaTO(href)
            }
        }
        // The retail shift is always created; without a shift id its MetaTO wraps a null href.
        val shiftHref = msOperation.shift?.id?.let { id: BaseId ->
            val hasSyncId = id.syncId?.isNotEmpty() == true
            if (hasSyncId) id.getSyncIdHref(hostHolder.apiUrl)
            else id.getMsIdHref(hostHolder.apiUrl)
        }
        val retailShift = RetailShiftTO().apply {
            this.meta = MetaTO(shiftHref)
        }
        // The owner is the cashier currently held by the repository, not taken from the operation;
        // it is null when no cashier is set.
        val owner = cashierRepository.cashier?.id?.let { owner ->
            val hasSyncId = owner.syncId?.isNotEmpty() == true
            val href = if (hasSyncId) owner.getSyncIdHref(hostHolder.apiUrl)
            else owner.getMsIdHref(hostHolder.apiUrl)
            href?.let { MetaTO(it) }
        }
        val dbSettings = settingsRepository.dbSettings
        val advanceSettings = dbSettings?.advancePayment
        // As in the advance mapper, VAT values apply only for the Enabled variant of the advance
        // payment setting.
        val advanceEnabledSettings = advanceSettings as? AdvancePayment.Enabled
        val taxSystem = dbSettings?.defaultTaxSystem
        // When the operation carries an advance with an id, the link uses that id's sync href.
        // Otherwise it uses the ms id of the first refund's advanceId, and an empty advanceRefunds
        // list leaves the MetaTO wrapping null.
        val advanceMeta = if (msOperation.advance?.id != null) {
            MetaTO(msOperation.advance?.id?.getSyncIdHref(hostHolder.apiUrl))
        } else {
            MetaTO(msOperation.advanceRefunds.firstOrNull()?.advanceId?.getMsIdHref(hostHolder.apiUrl))
        }
        // sum is the total of totalSum and is null when there is no totalSum. The paid fields
        // default to zero, so cash 300 with no non-cash part gives paidNonCash 0.
        return AdvancePaymentReturnTO(
                meta = meta,
                state = null,
                name = msOperation.name ?: "",
                description = msOperation.desctiption,
                moment = moment,
                sum = msOperation.totalSum?.total(),
                counterpartyMeta = counterpartyMeta,
                vatEnabled = advanceEnabledSettings?.vatEnabled ?: false,
                vat = advanceEnabledSettings?.vat?.let(advanceVatMapper::mapToApiValue),
                retailShift = retailShift,
                owner = owner,
                advanceOperation = MetaWrapperTO(advanceMeta),
                paidCash = msOperation.totalSum?.cash?.value ?: BigDecimal.ZERO,
                paidNonCash = msOperation.totalSum?.nonCash?.value ?: BigDecimal.ZERO,
                paidQr = msOperation.totalSum?.qr?.value ?: BigDecimal.ZERO,
                environment = environmentMapper.toEnvironmentTO(
                        environmentInfoRepository.environment
                ),
                cheque = msOperation.cheque?.let(chequeMapper::toNetwork),
                cardTransaction = msOperation.advanceRefunds.firstOrNull()?.cardPaymentInfo?.let {
                    // Only the first refund entry's card info is mapped; any later entries are
                    // ignored, and the same holds for the QR data below.
                    cardTransactionMapper.toNetwork(it)
                },
                qrTransaction = msOperation.advanceRefunds.firstOrNull()?.qrPaymentInfo?.let {
                    qrTransactionMapper.toNetwork(it)
                },
                taxSystem = taxSystem?.apiValue
        )
    }

}
