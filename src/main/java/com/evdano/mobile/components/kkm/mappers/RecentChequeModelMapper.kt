/*
 * Converts a RecentCheque into a RecentChequeModel or a Receipt, and maps cheque-type strings
 * between ChequeType printable values and RecentChequeType. As an RxJava Function it can be passed
 * straight to map. apply always returns a model and marks incomplete data through isEmpty.
 * toReceipt instead returns null for null or empty input.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter
import io.reactivex.functions.Function
import javax.inject.Inject

class RecentChequeModelMapper @Inject constructor() : Function<RecentCheque, RecentChequeModel> {


    /**
     * isEmpty does not check fiscalDocumentNumber, so a model can be non-empty while
     * fiscalDocNumber is null.
     */
    override fun apply(t: RecentCheque): RecentChequeModel {

        val chequeType = mapReceiptAttribute(t.type)

        // isEmpty is true when the type cannot be mapped or any of sum, dateTime, number, fiscal
        // device number or fiscal is null.
        return RecentChequeModel(
                isEmpty = chequeType == null || t.sum == null || t.dateTime == null ||
                        t.number == null || t.fiscalDeviceNumber == null || t.fiscal == null,
                receiptAttribute = chequeType,
                sum = t.sum,
                date = t.dateTime,
                fiscalDocNumber = t.fiscalDocumentNumber,
                fiscalNumber = t.fiscalDeviceNumber,
                fiscalAttribute = t.fiscal
        )
    }

    /**
     * Returns null when kkt is null or RecentCheque.isNullOrEmpty says it is empty. The first flag
     * is true only for a non-null, non-empty fiscal, and the second flag is always false. The sum
     * is narrowed to Float, the dateTime is formatted with dateServerFormat, and the type is
     * passed as the raw string.
     */
    fun toReceipt(kkt: RecentCheque?, isNotElectronical: Boolean): Receipt? {
        var receipt: Receipt? = null
        kkt?.let {
            if (!RecentCheque.isNullOrEmpty(it)) {
                receipt = Receipt(
                        it.fiscal.isNullOrEmpty().not(),
                        false,
                        isNotElectronical,
                        null,
                        null,
                        it.number,
                        it.sum?.toFloat(),
                        it.fiscalDeviceNumber,
                        it.fiscal,
                        it.dateTime?.let { dateTime -> DateFormatter.dateServerFormat(dateTime) },
                        it.type,
                        it.fiscalDocumentNumber
                )
            }
        }
        return receipt
    }

    /**
     * NOT_USED, any unknown string and null all give null. apply then treats the cheque as empty.
     */
    private fun mapReceiptAttribute(type: String?) = when (type) {
        ChequeType.INCOME.printable -> RecentChequeType.INCOME
        ChequeType.INCOME_RETURN.printable -> RecentChequeType.INCOME_RETURN
        ChequeType.OUTCOME.printable -> RecentChequeType.OUTCOME
        ChequeType.OUTCOME_RETURN.printable -> RecentChequeType.OUTCOME_RETURN
        ChequeType.CLOSED.printable -> RecentChequeType.CLOSED
        ChequeType.NOT_USED.printable -> null
        else -> null
    }

    companion object {
        @JvmStatic
        fun getChequeTypeValue(recentChequeTypeName: String?): String? {
            return when (recentChequeTypeName) {
                "INCOME" -> ChequeType.INCOME.printable
                "OUTCOME_RETURN" -> ChequeType.OUTCOME_RETURN.printable
                "OUTCOME" -> ChequeType.OUTCOME.printable
                "CLOSED" -> ChequeType.CLOSED.printable
                "INCOME_RETURN" -> ChequeType.INCOME_RETURN.printable
                else -> null
            }
        }
    }
}
