/*
 * Holds an advance return as a Realm object, pointing to its advance through advanceId and
 * carrying an amount, a cheque and payment details. Both deletion methods remove the same linked
 * objects in the same order. Only cascadeDelete then also deletes the record itself, and it does
 * so last, since its fields cannot be read once it is deleted.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Cheque
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class MsAdvanceReturnRealm : RealmObject(), CascadeDeletable {
    var id: BaseId? = null
    var index = ""
    var name: String? = null
    var moment: Date? = null
    var description: String? = null
    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null
    var amount: RealmBigDecimal? = null
    var advanceId: BaseId? = null
    var cheque: Cheque? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var cardPaymentInfo: CardPaymentInfoRealm? = null

    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        amount?.cascadeDelete()
        advanceId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        deleteFromRealm()
    }

    /**
     * Removes only the linked objects and leaves this record in Realm, so the caller must still
     * delete the record itself.
     */
    fun cascadeDeleteFromList() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        amount?.cascadeDelete()
        advanceId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
    }
}
