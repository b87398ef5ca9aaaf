/*
 * Organisation is stored in Realm with its legal name, registration codes, VAT settings and a
 * kktToken. The constants give the schema name and the token's field name for queries.
 * cascadeDelete removes the nested VAT amount together with the row.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Organisation(
        name: String,
        legalTitle: String?,
        legalAddress: String?,
        inn: String?,
        kpp: String?,
        ogrn: String?,
        okpo: String?,
        ogrnip: String?,
        payerVat: Boolean,
        advancePaymentVat: RealmBigDecimal?,
        var kktToken: String?

) : RealmObject(), CascadeDeletable {

    var name: String = name

    var legalTitle: String? = legalTitle

    var legalAddress: String? = legalAddress

    var inn: String? = inn

    var kpp: String? = kpp

    var ogrn: String? = ogrn

    var okpo: String? = okpo

    var ogrnip: String? = ogrnip

    var payerVat: Boolean = payerVat

    var advancePaymentVat: RealmBigDecimal? = advancePaymentVat

    /**
     * Realm needs a no-argument constructor. This one fills in empty strings, false and a null VAT
     * amount.
     */
    constructor() : this("", "", "", "", "", "", "", "", false, null, "")

    /**
     * The nested VAT amount is deleted first, because fields of a managed object cannot be read
     * after it is deleted.
     */
    override fun cascadeDelete() {
        advancePaymentVat?.cascadeDelete()
        deleteFromRealm()
    }

    companion object {
        const val NAME = "Organisation"
        const val FIELD_KKT_TOKEN = "kktToken"
    }
}
