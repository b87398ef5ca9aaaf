/*
 * Stores an organisation's legal and tax details as a Realm record under the schema name NAME.
 * Deleting it first removes the linked advance-payment VAT record and that record's children, then
 * the organisation itself.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = OrganisationRealm.NAME)
open class OrganisationRealm(
        var name: String = "",
        var legalTitle: String? = "",
        var legalAddress: String? = "",
        var inn: String? = "",
        var kpp: String? = "",
        var ogrn: String? = "",
        var okpo: String? = "",
        var ogrnip: String? = "",
        var payerVat: Boolean = false,
        var advancePaymentVat: RealmBigDecimal? = null,
        var kktToken: String? = ""
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        advancePaymentVat?.cascadeDelete()
        deleteFromRealm()
    }

    companion object {
        const val NAME = "Organisation"

        /**
         * Property name as a string for Realm queries; it must stay equal to the kktToken
         * property.
         */
        const val FIELD_KKT_TOKEN = "kktToken"
    }
}
