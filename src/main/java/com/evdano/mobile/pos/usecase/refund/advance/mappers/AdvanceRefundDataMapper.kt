/*
 * Builds the data needed to refund an advance. It reads the stored company settings and gets the
 * cash, non-cash and QR split from the refund-sum use case. It then picks a VAT value and creates
 * a new ADVANCE_RETURN entity id. The receipt mapper turns these into the cheque data, and
 * everything is packed into AdvanceRefundData.
 */
package com.evdano.mobile.pos.usecase.refund.advance.mappers

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmRefundReceiptMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.advance.ICalculateAdvanceRefundSumUC
import java.util.Date
import javax.inject.Inject

class AdvanceRefundDataMapper @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val calculateAdvanceRefundSumUC: ICalculateAdvanceRefundSumUC,
    private val kkmRefundReceiptMapper: KkmRefundReceiptMapper
) {

    fun advanceRefundData(advance: Advance, counterparty: Counterparty?, isKktSetUp: Boolean): AdvanceRefundData {
        val companySettings = settingsRepository.getDbSettings()
        // Only an enabled advance-payment setting is kept. Missing settings or a disabled setting
        // leave this null, so the setting's VAT is then skipped.
        val advancePayment = companySettings?.advancePayment as? AdvancePayment.Enabled

        val moneySummary = calculateAdvanceRefundSumUC.execute(advance)
        val cash = moneySummary.cash
        val nonCash = moneySummary.nonCash
        val qr = moneySummary.qr
        // The advance's own VAT wins; otherwise the setting's VAT is used if enabled there;
        // otherwise -1. For example, with advance.vat null and an enabled setting with vat 20, the
        // result is 20.
        val vatValue = advance.vat?.toInt() ?: if (advancePayment?.vatEnabled == true) {
            advancePayment.vat.toInt()
        } else {
            NO_VAT_PAYER_RETURN_VALUE
        }

        // The same id feeds both the receipt's sync id and the returned data, which ties the two
        // together.
        val entityId = CreationEntityUtils.randomId(EntityType.ADVANCE_RETURN)

        val receiptData: KkmChequeData.Advance = kkmRefundReceiptMapper.advanceSumToKkmChequeData(
            Date(),
            entityId.syncId,
            null,
            null,
            counterparty?.mainInfo?.name,
            counterparty?.inn,
            false,
            cash,
            nonCash,
            qr,
            vatValue,
            isKktSetUp
        )

        // Throws if the advance has no tax system.
        return AdvanceRefundData(entityId, receiptData, advance, advance.index, cash, nonCash, qr, "", advance.taxSystem!!)
    }

    companion object {

        private const val NO_VAT_PAYER_RETURN_VALUE = -1
    }
}
