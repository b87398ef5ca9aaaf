/*
 * Holds the fiscal data from the opening and closing of a shift as an embedded Realm object.
 * create builds it from start parameters and leaves end null. addEndInformation later fills end
 * from closing parameters. Both copy the same fields and wrap the numeric ones in RealmBigDecimal.
 * The end part also carries receiptsCount.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ShiftFiscalCheque(
    var start: ShiftStartFiscalData?,
    var end: ShiftEndFiscalData?
) : RealmModel {

    companion object {
        /**
         * Returns null when no parameters are given, so ShiftRealm.Fabric stores a shift with no
         * fiscal cheque at all.
         */
        fun create(fiscalStartParamsData: ShiftFiscalParamsData?): ShiftFiscalCheque? {
            return fiscalStartParamsData?.let { shiftFiscalParamsData ->
                ShiftFiscalCheque(
                    ShiftStartFiscalData(
                        fiscalDocumentNumber = RealmBigDecimal(shiftFiscalParamsData.fiscalDocumentNumber),
                        fiscalDocumentSign = shiftFiscalParamsData.fiscalDocumentSign,
                        fiscalDocumentDateTime = shiftFiscalParamsData.fiscalDocumentDateTime,
                        shiftNumber = RealmBigDecimal(shiftFiscalParamsData.shiftNumber),
                        fnNumber = shiftFiscalParamsData.fnNumber,
                        registrationNumber = shiftFiscalParamsData.registrationNumber,
                        fnsUrl = shiftFiscalParamsData.fnsUrl
                    ),
                    end = null
                )
            }
        }
    }

    /**
     * Realm needs a no-argument constructor to instantiate model objects, and this one leaves
     * start and end null.
     */
    constructor() : this(null, null)

    // Returns null when no end parameters were given
    fun addEndInformation(fiscalEndParamsData: ShiftFiscalParamsData?): Unit? {
        return fiscalEndParamsData?.let { shiftFiscalParamsData ->
            end = when (shiftFiscalParamsData.receiptsCount) {
                // A null receiptsCount sets end to null and clears any end data stored earlier.
                // The call still returns Unit, not null, in that case.
                null -> null
                else -> ShiftEndFiscalData(
                    fiscalDocumentNumber = RealmBigDecimal(shiftFiscalParamsData.fiscalDocumentNumber),
                    fiscalDocumentSign = shiftFiscalParamsData.fiscalDocumentSign,
                    fiscalDocumentDateTime = shiftFiscalParamsData.fiscalDocumentDateTime,
                    shiftNumber = RealmBigDecimal(shiftFiscalParamsData.shiftNumber),
                    fnNumber = shiftFiscalParamsData.fnNumber,
                    registrationNumber = shiftFiscalParamsData.registrationNumber,
                    receiptsCount = shiftFiscalParamsData.receiptsCount?.let { RealmBigDecimal(it) },
                    fnsUrl = shiftFiscalParamsData.fnsUrl
                )
            }
        }
    }
}
