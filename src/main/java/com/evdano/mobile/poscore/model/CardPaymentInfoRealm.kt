/*
 * Stores the details of one card payment as a Realm object and removes it together with the amount
 * it owns.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class CardPaymentInfoRealm(
    var rpnCode: String?,
    var authCode: String?,
    var deviceType: String?,
    var transactionId: String?,
    var amount: RealmBigDecimal?,
    var pan: String?
) : RealmObject(), CascadeDeletable {

    constructor() : this("", "", "", "", RealmBigDecimal(BigDecimal.ZERO), "")

    /**
     * The amount goes first, since a deleted Realm object's fields can no longer be read.
     */
    override fun cascadeDelete() {
        amount?.deleteFromRealm()
        deleteFromRealm()
    }
}
