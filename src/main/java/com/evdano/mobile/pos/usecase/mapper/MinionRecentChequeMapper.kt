/*
 * Builds a recent-cheque model, always marked as an income return, from an operation's cheque;
 * operations without a cheque give null.
 */
package com.evdano.mobile.pos.usecase.mapper

import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter
import java.math.BigDecimal
import javax.inject.Inject

class MinionRecentChequeMapper @Inject constructor() {

    fun toRecentChequeModel(op: MinionOperation): RecentChequeModel? {
        val cheque = op.cheque ?: return null
        // isEmpty is set through copy once the fields are mapped, so it becomes true if any
        // mapped field is null.
        return RecentChequeModel(
            isEmpty = false,
            receiptAttribute = RecentChequeType.INCOME_RETURN,
            sum = cheque.sum?.let { BigDecimal.valueOf(it.toDouble()) },
            date = cheque.time?.let { DateFormatter.parse(it, "yyyy-MM-dd HH:mm:ss") },
            fiscalDocNumber = cheque.fiscalDocumentNumber,
            fiscalNumber = cheque.fnNumber,
            fiscalAttribute = cheque.fiscalDocSign
        ).run { copy(isEmpty = receiptAttribute == null || sum == null || date == null || fiscalDocNumber == null || fiscalNumber == null || fiscalAttribute == null) }
    }
}
