/*
 * Converts a retail advance history record from the server into an MsOperation that wraps an
 * MsAdvanceRealm. The realm is filled first, and its id, name, description and moment are then
 * copied onto the operation. The cheque mapped for the operation supplies contact details back to
 * the realm, so these steps must keep their order. Card and QR payment details are attached only
 * when the record carries them, and the result gets an upload status stamped at mapping time.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper
import com.evdano.mobile.pos.model.dto.RetailAdvanceHistoryTO
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.Sum
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.ms.MsAdvanceRealm
import com.evdano.mobile.poscore.model.ms.MsOperation
import com.evdano.mobile.poscore.model.ms.MsSalesReturn
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Only the QR mapper is injected; the meta, cheque and card mappers are created fresh on each
 * call.
 */
class RetailAdvanceHistoryMapper @Inject constructor(private val qrTransactionMapper: QrTransactionMapper) {

    @Throws(Exception::class)
    fun map(advanceHistory: RetailAdvanceHistoryTO): MsOperation {
        val realm = MsAdvanceRealm()
        // TextUtils.isEmpty treats null and empty alike, so both cases take the meta path; a
        // present server id is combined with the meta type instead.
        if (!TextUtils.isEmpty(advanceHistory.id)) {
            realm.id = BaseId(advanceHistory.id, "", advanceHistory.meta.type)
        } else {
            realm.id = MetaMapperOld().call(advanceHistory.meta)
        }
        realm.name = advanceHistory.name
        realm.moment = DateFormatter.parse(advanceHistory.moment, null)
        // When the record has no agent, both counterparty fields stay unset.
        advanceHistory.agent?.let {
            realm.counterpartyId = MetaMapperOld().call(it.meta)
            realm.counterpartyName = it.name
        }
        realm.description = advanceHistory.description

        // The payment parts go in the order cash, non-cash, QR, and the fourth part is always
        // zero.
        val sum = Sum(
                RealmBigDecimal(advanceHistory.cashSum),
                RealmBigDecimal(advanceHistory.noCashSum),
                RealmBigDecimal(advanceHistory.qrSum),
                RealmBigDecimal(BigDecimal.ZERO)
        )
        val msOperation = MsOperation(
                MsSalesReturn(),
                mapToMsShift(advanceHistory.retailShift),
                null,
                sum,
                advanceHistory.cashier.cashierName,
                null,
                null
        )
        msOperation.advance = realm
        // The !! throws if the realm id is null, which aborts the whole mapping under the declared
        // @Throws.
        msOperation.index = realm.id?.generateIndex()!!
        msOperation.id = realm.id
        msOperation.name = realm.name
        msOperation.desctiption = realm.description
        msOperation.moment = realm.moment
        msOperation.cashierName = advanceHistory.cashier.cashierName
        // A cheque is mapped only when the operation id has a type and the record has a cheque; in
        // every other case it stays null.
        msOperation.cheque = msOperation.id?.type?.let { type->
            advanceHistory.cheque?.let {
                OperationChequeMapper().apply(it,type)
            }
        }
        // The realm amount is the total of the Sum built above, not a value read from the record.
        realm.amount = RealmBigDecimal(sum.total())
        // Contact details come from the mapped cheque first and fall back to the agent, so this
        // must run after the cheque is assigned.
        realm.phone = msOperation.cheque?.phone ?: advanceHistory.agent?.phone
        realm.email = msOperation.cheque?.email ?: advanceHistory.agent?.email
        advanceHistory.cardTransaction?.let {
            realm.cardPaymentInfo =  CardPaymentMapper().apply(it)
        }
        advanceHistory.qrTransaction?.let {
            // The QR info is given the QR part of the sum as its amount.
            realm.qrPaymentInfo = qrTransactionMapper.fromNetwork(it,RealmBigDecimal(advanceHistory.qrSum))
        }
        // The status is stamped with the current time in milliseconds at the moment of mapping.
        msOperation.uploadStatus = UploadStatus(Date().time, true, "")

        return msOperation
    }
}
