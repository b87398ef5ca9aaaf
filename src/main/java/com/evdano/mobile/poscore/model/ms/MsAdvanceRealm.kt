/*
 * Stores an advance payment as a Realm object. The secondary constructor fills it from an
 * Operation.Advance, and cascadeDelete removes it together with its linked Realm objects. The
 * no-argument primary constructor is the one Realm needs to create instances when loading.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class MsAdvanceRealm(): RealmObject(), CascadeDeletable {
    var id: BaseId? = null
    var index = ""
    var name: String? = null
    var moment: Date? = null
    var description: String? = null
    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var amount: RealmBigDecimal? = null
    var phone: String? = null
    var email: String? = null


    constructor(operation: Operation.Advance) : this() {
        id = operation.baseId
        // Throws NullPointerException when the operation has no baseId, so a stored index always
        // comes from a present id.
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        description = operation.description
        // When the operation has no counterparty, both counterparty fields stay null.
        counterpartyId = operation.counterparty?.id
        counterpartyName = operation.counterparty?.name
        cardPaymentInfo = operation.cardPaymentInfo
        phone = operation.phone
        email = operation.email
        // Stays null when totalSum or its total() is null; otherwise the total is wrapped in a
        // RealmBigDecimal.
        amount = operation.totalSum?.total()?.let { RealmBigDecimal(it) }
    }

    /**
     * Linked objects go first because the fields of an already deleted Realm object can no longer
     * be read; each null link is skipped.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.cascadeDelete()
        amount?.deleteFromRealm()
        deleteFromRealm()
    }
}
