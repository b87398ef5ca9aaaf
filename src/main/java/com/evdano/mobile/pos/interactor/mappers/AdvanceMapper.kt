/*
 * Converts a domain Operation.Advance into an AdvanceTO for the server. It turns ids into
 * href-based MetaTO references built against hostHolder.apiUrl. VAT flags and the tax system come
 * from the stored db settings, and the environment comes from its repository. Cheque, card and QR
 * details are passed to their own mappers. Repositories are read on each toNetwork call, so the
 * output reflects the settings current at that moment.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ChequeTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.CardTransactionTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper
import com.evdano.mobile.pos.model.domain.AdvancePayment
import com.evdano.mobile.pos.model.dto.AdvanceTO
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.repository.IEnvironmentInfoRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.model.Operation

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceMapper @Inject constructor(
        private val chequeMapper: ChequeTOMapper,
        private val cardTransactionMapper: CardTransactionTOMapper,
        private val qrTransactionMapper: QrTransactionMapper,
        private val environmentMapper: EnvironmentMapper2,
        private val environmentInfoRepository: IEnvironmentInfoRepository,
        private val settingsRepository: ISettingsRepository,
        private val hostHolder: IHostHolder,
        private val advanceVatMapper: AdvanceVatMapper
) {

    fun toNetwork(advance: Operation.Advance): AdvanceTO {

        // The advance's own reference always uses the sync id href; a null baseId still yields a
        // MetaTO, wrapping a null href.
        val meta = MetaTO(advance.baseId?.getSyncIdHref(hostHolder.apiUrl))
        val moment = DateFormatter.dateServerFormat(advance.moment)
        // Prefers the buyer's sync id href when the sync id is non-empty, otherwise the ms id
        // href; if there is no counterparty or no href, the field is null rather than an empty
        // CounterpartyTO.
        val counterpartyMeta = advance.counterparty?.let { buyer ->
            val hasSyncId = buyer.id?.syncId?.isNotEmpty() == true
            val href = if (hasSyncId) buyer.id?.getSyncIdHref(hostHolder.apiUrl)
            else buyer.id?.getMsIdHref(hostHolder.apiUrl)
            href?.let {
                CounterpartyTO().apply {
                    this.meta = MetaTO(it)
                }
            }
        }
        val retailShift = RetailShiftTO().apply {
            meta = MetaTO(advance.shiftId?.getSyncIdHref(hostHolder.apiUrl))
        }
        // Built even without a cashier, in which case the employee carries a MetaTO with a null
        // href.
        val employee = EmployeeTO(

                meta = MetaTO(advance.cashier?.id?.getMsIdHref(hostHolder.apiUrl))

        )
        val dbSettings = settingsRepository.dbSettings
        val advanceSettings = dbSettings?.advancePayment
        // VAT values are read only when the setting is the Enabled variant; any other variant or
        // missing settings give vatEnabled false and vat null.
        val advanceEnabledSettings = advanceSettings as? AdvancePayment.Enabled
        val taxSystem = dbSettings?.defaultTaxSystem
        // vatSum is fixed at zero and isIncludeVat at null. Each paid amount falls back to zero
        // when totalSum or that part is missing, so cash 500 with no QR part gives paidCash 500
        // and paidQr 0.
        return AdvanceTO(
                meta,
                null,
                advance.name ?: "",
                moment,
                advance.amount,
                counterpartyMeta,
                advanceEnabledSettings?.vatEnabled ?: false,
                isIncludeVat = null,
                vatSum = BigDecimal.ZERO,
                vat = advanceEnabledSettings?.vat?.let(advanceVatMapper::mapToApiValue),
                relation = null,
                retailShift = retailShift,
                employee = employee,
                paidCash = advance.totalSum?.cash?.value ?: BigDecimal.ZERO,
                paidNonCash = advance.totalSum?.nonCash?.value ?: BigDecimal.ZERO,
                paidQr = advance.totalSum?.qr?.value ?: BigDecimal.ZERO,
                environment = environmentMapper.toEnvironmentTO(
                        environmentInfoRepository.environment
                ),
                cheque = advance.cheque?.let {
                    // Passes the already formatted moment, so the cheque and the advance share the
                    // same date string.
                    chequeMapper.toNetwork(it, advance.recentChequeModel, moment)
                },
                cardTransaction = advance.cardPaymentInfo?.let {
                    cardTransactionMapper.toNetwork(it)
                },
                qrTransaction = advance.qrPaymentInfo?.let {
                    qrTransactionMapper.toNetwork(it)
                },
                taxSystem = taxSystem?.apiValue,
                description = advance.description
        )
    }

}
