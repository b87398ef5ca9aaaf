/*
 * Stores the fiscal details of a shift's closing document as a Realm model, keeping numeric values
 * as RealmBigDecimal. Every field defaults to null, so the class has the no-argument constructor
 * Realm needs. ShiftFiscalReceiptRealm.addEndInformation creates it.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(ShiftEndFiscalDataRealm.NAME)
open class ShiftEndFiscalDataRealm(var fiscalDocumentNumber: RealmBigDecimal? = null,
                                   var fiscalDocumentSign: String? = null,
                                   var fiscalDocumentDateTime: Date? = null,
                                   var shiftNumber: RealmBigDecimal? = null,
                                   var fnNumber: String? = null,
                                   var registrationNumber: String? = null,
                                   var receiptsCount: RealmBigDecimal? = null,
                                   var fnsUrl: String? = null) : RealmModel {

    companion object {
        const val NAME = "ShiftEndFiscalData"
    }
}
