/*
 * Holds a sales return in Realm, with optional links to its id, counterparty, source demand,
 * fiscal receipt and card or QR payment data, plus a list of positions. Both deletion methods
 * remove the same linked data, but only cascadeDelete also deletes the return itself.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.FiscalReceiptRealm
import com.evdano.mobile.poscore.model.PositionRealm
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(name = "MsSalesReturn")
open class DemandRefundRealm : RealmObject, CascadeDeletable {
    var id: BaseIdRealm? = null
    var name: String? = null
    var index: String = ""
    var counterpartyName: String? = null
    var counterpartyId: BaseIdRealm? = null
    var positions: RealmList<PositionRealm> = RealmList()
    var desctiption: String? = null
    var moment: Date? = null
    var demandId: BaseIdRealm?  = null
    var cheque: FiscalReceiptRealm? = null
    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    constructor()
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        // Each position deletes its own children first, then the list entries are removed, so no
        // child is left unreachable.
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        demandId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.deleteFromRealm()
        this.deleteFromRealm()
    }
    /**
     * Leaves this object in Realm; the caller must delete it separately.
     */
    fun cascadeDeleteFromList() {
        id?.cascadeDelete()
        counterpartyId?.cascadeDelete()
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        demandId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.deleteFromRealm()
    }
    companion object {
        const val NAME = "MsSalesReturn"
        const val FIELD_CARD_PAYMENT_INFO = "cardPaymentInfo"
    }
}
