/*
 * Realm-stored data of a shift-closing fiscal document, such as its number, sign, shift number and
 * receipt count.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ShiftEndFiscalData(
        var fiscalDocumentNumber: RealmBigDecimal? = null,
        var fiscalDocumentSign: String? = null,
        var fiscalDocumentDateTime: Date? = null,
        var shiftNumber: RealmBigDecimal? = null,
        var fnNumber: String? = null,
        var registrationNumber: String? = null,
        var receiptsCount: RealmBigDecimal? = null,
        var fnsUrl: String? = null
) : RealmModel
