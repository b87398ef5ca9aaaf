/*
 * Pairs a shift's opening fiscal data with its closing data in one Realm record. create builds the
 * record and its start part from the opening params. addEndInformation attaches the end part
 * later, so create comes first.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass(ShiftFiscalReceiptRealm.NAME)
open class ShiftFiscalReceiptRealm(var start: ShiftStartFiscalDataRealm? = null,
                                   var end: ShiftEndFiscalDataRealm? = null): RealmModel {

    /**
     * Returns null and leaves end untouched when the params are null; otherwise it returns Unit.
     * With params but a null receipt count, end is set to null, which clears any earlier end data.
     */
    fun addEndInformation(fiscalEndParamsData: ShiftFiscalParamsData?): Unit? {
        return fiscalEndParamsData?.let {
            var endData: ShiftEndFiscalDataRealm? = null
            val receiptsCount = it.receiptsCount
            // End data is only built when the receipts count is known
            if (receiptsCount != null) {
                endData = ShiftEndFiscalDataRealm(RealmBigDecimal(it.fiscalDocumentNumber), it.fiscalDocumentSign, it.fiscalDocumentDateTime, RealmBigDecimal(it.shiftNumber), it.fnNumber, it.registrationNumber, RealmBigDecimal(receiptsCount), it.fnsUrl)
            }
            this.end = endData
        }
    }

    companion object {
        /**
         * The stored class name differs from the Kotlin class name, and the annotation above uses
         * this value.
         */
        const val NAME = "ShiftFiscalCheque"

        /**
         * Returns null for null params rather than an empty record.
         */
        fun create(fiscalStartParamsData: ShiftFiscalParamsData?): ShiftFiscalReceiptRealm? {
            return fiscalStartParamsData?.let{
                ShiftFiscalReceiptRealm(ShiftStartFiscalDataRealm(RealmBigDecimal(it.fiscalDocumentNumber), it.fiscalDocumentSign, it.fiscalDocumentDateTime, RealmBigDecimal(it.shiftNumber), it.fnNumber, it.registrationNumber, it.fnsUrl))
            }
        }
    }

}
