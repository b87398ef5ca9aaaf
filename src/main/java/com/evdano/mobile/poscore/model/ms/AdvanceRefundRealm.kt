/*
 * Realm entity for one advance refund, holding its linked ids, amount, fiscal receipt, QR and card
 * payment details, VAT values and tax system. The tax system is saved as a string and read back as
 * an enum through a delegate. cascadeDelete removes the linked objects and then this row, while
 * cascadeDeleteFromList removes only the linked objects.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.poscore.common.utils.ToStringEnumRealmDelegateNullable
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.FiscalReceiptRealm
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.SumRealm

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass(name = AdvanceRefundRealm.NAME)
open class AdvanceRefundRealm : RealmObject(), CascadeDeletable {

    companion object {

        /**
         * Realm table name for this class; changing it makes the class point at a different table
         * in existing databases.
         */
        const val NAME = "MsAdvanceReturnRealm"
        /**
         * Field-name constants for queries; they must match the property names vat and
         * isVatEnabled.
         */
        const val FIELD_VAT = "vat"
        const val FIELD_IS_VAT_ENABLED = "isVatEnabled"

    }

    var id: BaseIdRealm? = null
    var index: String = ""
    var moment: Date? = null

    var name: String? = null

    var description: String? = null

    var counterpartyId: BaseIdRealm? = null
    var cashierId: BaseIdRealm? = null
    var counterpartyName: String? = null

    var amount: RealmBigDecimal? = null

    var advanceId: BaseIdRealm? = null

    var cheque: FiscalReceiptRealm? = null

    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var cardPaymentInfo: CardPaymentInfoRealm? = null


    /**
     * Backing string for taxSystem, read and written only through the delegate below; null means
     * no tax system is set.
     */
    private var taxSystemImpl: String? = null

    // Stored in Realm as a string in taxSystemImpl
    @delegate:Ignore
    var taxSystem: TaxSystem? by ToStringEnumRealmDelegateNullable(
            ::taxSystemImpl,
            { TaxSystem.values() },
            null
    )

    var vat: RealmBigDecimal? = null
    var isVatEnabled: Boolean? = null

    var totalSum: SumRealm? = null

    /**
     * Linked objects are deleted before this row because a deleted Realm object's fields can no
     * longer be read; amount and cardPaymentInfo go through their own cascadeDelete so their
     * children are removed too.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        cashierId?.deleteFromRealm()
        amount?.cascadeDelete()
        advanceId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        deleteFromRealm()
    }

    /**
     * Makes the same child deletions as cascadeDelete but leaves this row in the Realm, so the
     * caller must remove it afterwards.
     */
    fun cascadeDeleteFromList() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        cashierId?.deleteFromRealm()
        amount?.cascadeDelete()
        advanceId?.deleteFromRealm()
        cheque?.deleteFromRealm()
        qrPaymentInfo?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
    }
}
