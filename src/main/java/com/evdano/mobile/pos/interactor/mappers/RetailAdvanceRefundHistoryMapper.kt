/*
 * Converts a retail advance refund history record from the server into an MsOperation carrying an
 * MsAdvanceReturnRealm. The id is resolved first because both the cheque mapping and the realm
 * index depend on it. The single mapped cheque is then shared by the realm and the operation. The
 * linked advance payment is resolved from its meta twice: once as the realm's advanceId and once
 * as the id of a bare MsAdvanceRealm passed to the operation.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper
import com.evdano.mobile.pos.model.dto.RetailAdvanceReturnHistoryTO
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.Sum
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.ms.MsAdvanceRealm
import com.evdano.mobile.poscore.model.ms.MsAdvanceReturnRealm
import com.evdano.mobile.poscore.model.ms.MsOperation
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailAdvanceRefundHistoryMapper @Inject constructor(private val qrTransactionMapper: QrTransactionMapper,
                                                           private val operationChequeMapper: OperationChequeMapper,
                                                           private val metaMapperOld: MetaMapperOld
) {
    @Throws(Exception::class)
    fun map(advanceRefundHistory: RetailAdvanceReturnHistoryTO): MsOperation {
        val sum = Sum(
                RealmBigDecimal(advanceRefundHistory.cashSum),
                RealmBigDecimal(advanceRefundHistory.noCashSum),
                RealmBigDecimal(advanceRefundHistory.qrSum),
                RealmBigDecimal(BigDecimal.ZERO)
        )
        // This follows the same rule as the advance mapper: a non-empty server id is combined with
        // the meta type, and otherwise the id is derived from the meta.
        val id: BaseId = if (!TextUtils.isEmpty(advanceRefundHistory.id)) {
            BaseId(advanceRefundHistory.id, "", advanceRefundHistory.meta.type)
        } else {
            metaMapperOld.call(advanceRefundHistory.meta)
        }
        // The cheque is mapped once here so the same object goes into both the realm and the
        // operation; it is null when the record has none.
        val cheque = advanceRefundHistory.cheque?.run { operationChequeMapper.apply(this, id.type) }

        val msAdvanceReturnRealm = MsAdvanceReturnRealm().apply {
            this.id = id
            this.name = advanceRefundHistory.name
            this.moment = DateFormatter.parse(advanceRefundHistory.moment, null)
            // A null agent leaves both counterparty fields null.
            counterpartyId = advanceRefundHistory.agent?.run { metaMapperOld.call(meta) }
            counterpartyName = advanceRefundHistory.agent?.name
            description = advanceRefundHistory.description
            // Unlike the advance mapper, this call passes no QR amount to the QR mapper.
            qrPaymentInfo = advanceRefundHistory.qrTransaction?.let { qrTransactionMapper.fromNetwork(it) }
            cardPaymentInfo = advanceRefundHistory.cardTransaction?.let { CardPaymentMapper().apply(it) }
            // The refund amount is the record's own sum field, not the total of the payment parts
            // built above.
            amount = RealmBigDecimal(advanceRefundHistory.sum)
            advanceId = advanceRefundHistory.advancePayment.run { metaMapperOld.call(meta) }
            index = id.generateIndex()
            this.cheque = cheque
        }

        // The third argument is an MsAdvanceRealm that carries only the linked advance's id,
        // mapped from the same meta as advanceId.
        return MsOperation(
                msAdvanceReturnRealm,
                mapToMsShift(advanceRefundHistory.retailShift),
                MsAdvanceRealm().apply { this.id = advanceRefundHistory.advancePayment.run { metaMapperOld.call(meta) } },
                sum,
                advanceRefundHistory.cashier.cashierName,
                cheque,
                null
        ).apply {
            // The status is stamped with the current time in milliseconds when the mapping runs.
            uploadStatus = UploadStatus(Date().time, true, "")
        }
    }
}
