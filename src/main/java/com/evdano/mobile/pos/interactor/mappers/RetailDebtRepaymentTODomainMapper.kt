/*
 * Converts a retail debt repayment history record into a domain DebtRepayment. The id comes from
 * the record's id when it is non-empty and otherwise from its meta link. Cashier, shift and
 * counterparty ids are mapped from their meta links through MetaMapper, and only the cash and
 * non-cash sums are carried over. The environment is left empty, and the upload status is stamped
 * with the mapping time.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailDebtRepaymentHistoryTO
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailDebtRepaymentTODomainMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper
) {

    fun map(t: RetailDebtRepaymentHistoryTO): DebtRepayment {
        val id = resolveId(t.id, t.meta.type) { metaMapper(t.meta) }
        // The !! throws a NullPointerException if DateFormatter.parse returns null for the moment.
        // A cashier without meta gets a BaseId of three empty strings, and null cash or non-cash
        // sums become zero.
        return DebtRepayment(
            id = id,
            index = id.generateIndex(),
            moment = DateFormatter.parse(t.moment, null)!!,
            name = t.name,
            cashierId = t.cashier.meta?.let(metaMapper::invoke) ?: BaseId("", "", ""),
            cashierName = t.cashier.cashierName,
            shiftId = metaMapper(t.retailShift.meta),
            description = t.description,
            counterpartyId = metaMapper(t.agent.meta),
            counterpartyName = t.agent.name,
            cardPymentInfo = t.cardTransaction?.let(cardPaymentInfoMapper::toDomain),
            sum = ComplexSum(t.cashSum ?: BigDecimal.ZERO, t.noCashSum ?: BigDecimal.ZERO),
            uploadStatus = UploadingStatus(Date().time, true, ""),
            environment = Environment(null, null, null, null, null)
        )
    }

    /**
     * A null or empty id falls back to the id built from the meta link. Otherwise the id is paired
     * with an empty second field and the meta type.
     */
    private inline fun resolveId(id: String?, type: String, ifIdNeedsCreation: () -> BaseId): BaseId =
        if (!TextUtils.isEmpty(id)) BaseId(id.orEmpty(), "", type) else ifIdNeedsCreation()
}
