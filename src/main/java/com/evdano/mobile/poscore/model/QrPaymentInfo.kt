/*
 * Records one QR payment as a Realm object with nullable ids, codes and amount. cascadeDelete
 * removes it along with its amount, while equals, hashCode and toString all work over the same
 * five fields.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class QrPaymentInfo(
    var transactionId: String?,
    var externalOperationId: String?,
    var authCode: String?,
    var acquiringType: String?,
    var amount: RealmBigDecimal?
) : RealmObject(), CascadeDeletable {

    constructor() : this(null, null, null, null, null)

    /**
     * The amount is deleted before the object itself, since a deleted Realm object's fields can no
     * longer be read; a null amount is skipped.
     */
    override fun cascadeDelete() {
        amount?.deleteFromRealm()
        deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrPaymentInfo) return false

        if (transactionId != other.transactionId) return false
        if (externalOperationId != other.externalOperationId) return false
        if (authCode != other.authCode) return false
        if (acquiringType != other.acquiringType) return false
        if (amount != other.amount) return false

        return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31, so objects that are equal by equals
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (externalOperationId?.hashCode() ?: 0)
        result = 31 * result + (authCode?.hashCode() ?: 0)
        result = 31 * result + (acquiringType?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all five fields, authCode included.
     */
    override fun toString(): String {
        return "QrPaymentInfo(transactionId=$transactionId, externalOperationId=$externalOperationId, authCode=$authCode, acquiringType=$acquiringType, amount=$amount)"
    }

}
