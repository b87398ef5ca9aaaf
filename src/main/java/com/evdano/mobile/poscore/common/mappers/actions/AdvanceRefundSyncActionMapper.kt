/*
 * Builds the upload action for an advance refund from a stored OperationRealm, handing ids, sums,
 * the receipt, card and QR payment data, and the environment to the injected mappers. Fields come
 * from two sources. The operation itself supplies the id, shift, name, date, description, total,
 * receipt and environment. The first record in its advanceRefunds list supplies the counterparty,
 * cashier, payment info, VAT and tax system.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceRefundSyncActionMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper,
    private val environmentDomainRoomMapper: EnvironmentRealmDomainMapper,
    private val receiptMapper: ReceiptRealmDomainMapper
) {

    fun toAction(
        retailStoreId: String,
        advanceRefundOperation: OperationRealm,
        moment: Long
    ): SyncAction.AdvanceRefund {

        // Only the first refund record is read. first() throws NoSuchElementException on an empty
        // list, and the cast throws ClassCastException if that element is not an
        // AdvanceRefundRealm.
        val advanceRefundRealm = advanceRefundOperation.advanceRefunds.first() as AdvanceRefundRealm

        // The linked advance's id takes precedence and the refund record's own advanceId is the
        // fallback; the !! throws if both are null.
        val advanceRealmId = advanceRefundOperation.advance?.id ?: advanceRefundRealm.advanceId!!

        // Fields read with !! (operation id, name, moment, totalSum, taxSystem) throw
        // NullPointerException when absent, while optional links map to null. A missing VAT
        // becomes BigDecimal.ZERO and a missing isVatEnabled becomes false. The upload status is
        // given only the passed-in moment.
        return SyncAction.AdvanceRefund(
            retailStoreId = retailStoreId,
            _id = null,
            id = idMapper.toDomain(advanceRefundOperation.id!!),
            shiftId = advanceRefundOperation.shift?.id?.let { idMapper.toDomain(it) },
            advanceId = idMapper.toDomain(advanceRealmId),
            counterpartyId = advanceRefundRealm.counterpartyId?.let { idMapper.toDomain(it) },
            cashierId = advanceRefundRealm.cashierId?.let { idMapper.toDomain(it) },
            name = advanceRefundOperation.name!!,
            date = advanceRefundOperation.moment!!,
            description = advanceRefundOperation.desctiption,
            sum = sumMapper.toDomain(advanceRefundOperation.totalSum!!),
            receipt = advanceRefundOperation.cheque?.let { receiptMapper.toDomain(it) },
            cardPaymentInfo = advanceRefundRealm.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
            qrPaymentInfo = advanceRefundRealm.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
            environment = advanceRefundOperation.environment?.let { environmentDomainRoomMapper.toDomain(it) },
            vat = advanceRefundRealm.vat?.value ?: BigDecimal.ZERO,
            vatEnabled = advanceRefundRealm.isVatEnabled ?: false,
            taxSystem = advanceRefundRealm.taxSystem!!,
            uploadingStatus = UploadingStatus(moment = moment)
        )
    }

}
