/*
 * Stores the result of a QR payment as a Realm record. It gives the record value equality over all
 * five fields, so records with equal transaction id, operation id, auth code, acquiring type and
 * amount compare equal.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "QrPaymentInfo")
open class QrPaymentInfoRealm(
        var transactionId: String? = null,
        var externalOperationId: String? = null,
        var authCode: String? = null,
        var acquiringType: String? = null,
        var amount: RealmBigDecimal? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // Only the amount record is removed; its cascadeDelete is not called here, unlike in
        // OrganisationRealm.
        amount?.deleteFromRealm()
        deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrPaymentInfoRealm) return false
        if (transactionId != other.transactionId) return false
        if (externalOperationId != other.externalOperationId) return false
        if (authCode != other.authCode) return false
        if (acquiringType != other.acquiringType) return false
        // Relies on RealmBigDecimal's own equals; two null amounts count as equal.
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same five fields that equals compares, multiplying by 31 at each step and
        // using 0 for null. For example, all-null fields give 0.
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (externalOperationId?.hashCode() ?: 0)
        result = 31 * result + (authCode?.hashCode() ?: 0)
        result = 31 * result + (acquiringType?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including a null as the text "null".
     */
    override fun toString(): String {
        return "QrPaymentInfo(transactionId=$transactionId, externalOperationId=$externalOperationId, " +
                "authCode=$authCode, acquiringType=$acquiringType, amount=$amount)"
    }
}
