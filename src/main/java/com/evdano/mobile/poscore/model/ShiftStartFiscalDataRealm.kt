/*
 * Stores the fiscal details of a shift's opening document as a Realm model. Its fields match the
 * end data except that it has no receipt count. All fields default to null, which gives Realm its
 * no-argument constructor.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(ShiftStartFiscalDataRealm.NAME)
open class ShiftStartFiscalDataRealm(var fiscalDocumentNumber: RealmBigDecimal? = null,
                                     var fiscalDocumentSign: String? = null,
                                     var fiscalDocumentDateTime: Date? = null,
                                     var shiftNumber: RealmBigDecimal? = null,
                                     var fnNumber: String? = null,
                                     var registrationNumber: String? = null,
                                     var fnsUrl: String? = null) : RealmModel {
    companion object {
        const val NAME = "ShiftStartFiscalData"
    }

}
