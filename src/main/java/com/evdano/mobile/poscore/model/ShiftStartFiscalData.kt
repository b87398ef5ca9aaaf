/*
 * Stores the fiscal document details captured when a shift opens. Every field defaults to null,
 * which also gives Realm its no-argument constructor.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ShiftStartFiscalData(
    var fiscalDocumentNumber: RealmBigDecimal? = null,
    var fiscalDocumentSign: String? = null,
    var fiscalDocumentDateTime: Date? = null,
    var shiftNumber: RealmBigDecimal? = null,
    var fnNumber: String? = null,
    var registrationNumber: String? = null,
    var fnsUrl: String? = null
) : RealmModel
