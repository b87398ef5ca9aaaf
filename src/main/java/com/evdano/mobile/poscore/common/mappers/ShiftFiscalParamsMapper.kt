/*
 * Converts the fiscal parameters of a shift's start and end between the single domain type
 * ShiftFiscalParamsData and two stored records, ShiftStartFiscalDataRealm and
 * ShiftEndFiscalDataRealm. fiscalDocumentNumber and shiftNumber are wrapped in RealmBigDecimal
 * when stored and unwrapped through value when read. Only the end record keeps receiptsCount:
 * toRealmStart does not store it, and reading a start record always yields a null count.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm
import com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm
import javax.inject.Inject

class ShiftFiscalParamsMapper @Inject constructor() {

    fun toRealmStart(fiscalParamsData: ShiftFiscalParamsData): ShiftStartFiscalDataRealm {
        return ShiftStartFiscalDataRealm(
            fiscalDocumentNumber = RealmBigDecimal(
                fiscalParamsData.fiscalDocumentNumber
            ),
            fiscalDocumentSign = fiscalParamsData.fiscalDocumentSign,
            fiscalDocumentDateTime = fiscalParamsData.fiscalDocumentDateTime,
            shiftNumber = RealmBigDecimal(
                fiscalParamsData.shiftNumber
            ),
            fnNumber = fiscalParamsData.fnNumber,
            registrationNumber = fiscalParamsData.registrationNumber,
            fnsUrl = fiscalParamsData.fnsUrl
        )
    }

    /**
     * Returns null when the record is null or any of its six required fields is null, for example
     * a record with every field set except registrationNumber. Each ?: return null leaves the
     * function before the constructor runs, and the first one lets later lines use
     * startFiscalParams without ?. because a null record has already returned; fnsUrl may stay
     * null.
     */
    fun toDomain(startFiscalParams: ShiftStartFiscalDataRealm?): ShiftFiscalParamsData? {
        return ShiftFiscalParamsData(
            fiscalDocumentNumber = startFiscalParams?.fiscalDocumentNumber?.value
                ?: return null,
            fiscalDocumentSign = startFiscalParams.fiscalDocumentSign ?: return null,
            fiscalDocumentDateTime = startFiscalParams.fiscalDocumentDateTime ?: return null,
            shiftNumber = startFiscalParams.shiftNumber?.value ?: return null,
            fnNumber = startFiscalParams.fnNumber ?: return null,
            registrationNumber = startFiscalParams.registrationNumber ?: return null,
            receiptsCount = null,
            fnsUrl = startFiscalParams.fnsUrl
        )
    }

    fun toRealmEnd(fiscalParamsData: ShiftFiscalParamsData): ShiftEndFiscalDataRealm {
        // Unlike toRealmStart, this also stores receiptsCount, wrapping it only when it is
        // non-null and storing null otherwise.
        return ShiftEndFiscalDataRealm(
            fiscalDocumentNumber = RealmBigDecimal(
                fiscalParamsData.fiscalDocumentNumber
            ),
            fiscalDocumentSign = fiscalParamsData.fiscalDocumentSign,
            fiscalDocumentDateTime = fiscalParamsData.fiscalDocumentDateTime,
            shiftNumber = RealmBigDecimal(
                fiscalParamsData.shiftNumber
            ),
            fnNumber = fiscalParamsData.fnNumber,
            registrationNumber = fiscalParamsData.registrationNumber,
            receiptsCount = fiscalParamsData.receiptsCount?.let { RealmBigDecimal(it) },
            fnsUrl = fiscalParamsData.fnsUrl
        )
    }

    /**
     * Same null rules as the start-record reader, except that receiptsCount is carried over and
     * may be null without rejecting the record.
     */
    fun toDomain(endFiscalParams: ShiftEndFiscalDataRealm?): ShiftFiscalParamsData? {
        return ShiftFiscalParamsData(
            fiscalDocumentNumber = endFiscalParams?.fiscalDocumentNumber?.value
                ?: return null,
            fiscalDocumentSign = endFiscalParams.fiscalDocumentSign ?: return null,
            fiscalDocumentDateTime = endFiscalParams.fiscalDocumentDateTime ?: return null,
            shiftNumber = endFiscalParams.shiftNumber?.value ?: return null,
            fnNumber = endFiscalParams.fnNumber ?: return null,
            registrationNumber = endFiscalParams.registrationNumber ?: return null,
            receiptsCount = endFiscalParams.receiptsCount?.value,
            fnsUrl = endFiscalParams.fnsUrl
        )
    }
}
