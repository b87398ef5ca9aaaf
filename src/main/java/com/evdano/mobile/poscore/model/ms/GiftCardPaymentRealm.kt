/*
 * Persists one gift card payment with its id and paid sum in Realm; the two delete methods differ
 * only in whether the payment object itself is removed.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.RealmBigDecimal
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class GiftCardPaymentRealm(
        var id: BaseIdRealm?,
        var number: String?,
        var paymentSum: RealmBigDecimal?
) : RealmObject(), CascadeDeletable {

    constructor() : this(null, null, null)

    override fun cascadeDelete() {
        id?.deleteFromRealm()
        paymentSum?.deleteFromRealm()
        this.deleteFromRealm()
    }

    fun cascadeDeleteFromList() {
        id?.deleteFromRealm()
        paymentSum?.deleteFromRealm()
    }
}
