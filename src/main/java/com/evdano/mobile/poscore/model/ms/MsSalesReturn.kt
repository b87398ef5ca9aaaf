/*
 * Sales return record stored in Realm, holding its id, index, moment, counterparty, positions,
 * linked demand, cheque and QR payment info. There are two ways to delete it. cascadeDelete
 * removes the nested objects and then the record itself. cascadeDeleteFromList removes only the
 * nested objects, so the caller must remove the record. Both call deleteFromRealm, so both must
 * run inside a Realm write transaction.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Cheque
import com.evdano.mobile.poscore.model.Position
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class MsSalesReturn : RealmObject(), CascadeDeletable {

    /**
     * Each JvmName pair fixes the accessor names that Java callers see, such as getId and setId.
     */
    @get:JvmName("getId")
    @set:JvmName("setId")
    var id: BaseId? = null

    @get:JvmName("getIndex")
    @set:JvmName("setIndex")
    var index: String = ""

    @get:JvmName("getMoment")
    @set:JvmName("setMoment")
    var moment: Date? = null

    @get:JvmName("getName")
    @set:JvmName("setName")
    var name: String? = null

    @get:JvmName("getDesctiption")
    @set:JvmName("setDesctiption")
    var desctiption: String? = null

    @get:JvmName("getCounterpartyId")
    @set:JvmName("setCounterpartyId")
    var counterpartyId: BaseId? = null

    @get:JvmName("getCounterpartyName")
    @set:JvmName("setCounterpartyName")
    var counterpartyName: String? = null

    @get:JvmName("getPositions")
    @set:JvmName("setPositions")
    var positions: RealmList<Position> = RealmList()

    @get:JvmName("getDemandId")
    @set:JvmName("setDemandId")
    var demandId: BaseId? = null

    @get:JvmName("getCheque")
    @set:JvmName("setCheque")
    var cheque: Cheque? = null

    @get:JvmName("getQrPaymentInfo")
    @set:JvmName("setQrPaymentInfo")
    var qrPaymentInfo: QrPaymentInfoRealm? = null

    /**
     * The order matters. Each position cascades into its own nested objects before the list
     * entries are deleted. The record deletes itself last, because a deleted Realm object can no
     * longer be read.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        demandId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
        deleteFromRealm()
    }

    // Deletes only the nested objects; this object itself is left in place.
    fun cascadeDeleteFromList() {
        // Unlike cascadeDelete, the id and counterparty id go through their own cascadeDelete here
        // instead of a direct deleteFromRealm.
        id?.cascadeDelete()
        counterpartyId?.cascadeDelete()
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        demandId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
    }
}
