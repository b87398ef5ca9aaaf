/*
 * Stores a debt repayment operation as a Realm object. The secondary constructor copies a domain
 * DebtRepayment into Realm fields through the passed mappers, and cascadeDelete removes the linked
 * objects before the record itself.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.SumRealm
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

@RealmClass(name = DebtRepaymentRealm.NAME)
open class DebtRepaymentRealm : RealmObject, CascadeDeletable {

    var id: BaseIdRealm = BaseIdRealm()

    var index: String = ""

    @Required
    var moment: Date = Date()

    @Required
    var name: String = ""

    var description: String? = null

    var cardPaymentInfo: CardPaymentInfoRealm? = null

    var cashierId: BaseIdRealm = BaseIdRealm()

    var shiftId: BaseIdRealm = BaseIdRealm()

    var counterpartyId: BaseIdRealm = BaseIdRealm()

    @Required
    var counterpartyName: String = ""

    var amount: SumRealm = SumRealm()

    constructor()

    /**
     * Converts the operation's id, cashier, shift and counterparty ids, optional card payment data
     * and sum into their Realm forms.
     */
    constructor(operation: DebtRepayment, cardPaymentInfoMapper: CardPaymentInfoMapper, idMapper: IdMapper, sumMapper: SumMapper) {
        val baseId = IdMapper().toRealm(operation.id)
        id = baseId
        // The index is derived from the same BaseIdRealm that becomes the id, so at construction
        // both describe one identifier.
        index = baseId.generateIndex()
        moment = operation.moment
        name = operation.name
        description = operation.description
        cashierId = idMapper.toRealm(operation.cashierId)
        shiftId = idMapper.toRealm(operation.shiftId)
        counterpartyId = idMapper.toRealm(operation.counterpartyId)
        counterpartyName = operation.counterpartyName
        // Card payment info is optional: a null value leaves the field null and the mapper is not
        // called.
        cardPaymentInfo = operation.cardPymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
        amount = sumMapper.toRealm(operation.sum)
    }

    /**
     * Linked objects go first because, once this object is deleted from Realm, its fields can no
     * longer be read.
     */
    override fun cascadeDelete() {
        id.deleteFromRealm()
        counterpartyId.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        amount.cascadeDelete()
        this.deleteFromRealm()
    }

    companion object {
        /**
         * Realm schema name given to the class annotation above.
         */
        const val NAME = "MsDebtRepayment"
        const val DEBT_REPAYMENT_FIELD_NAME = "debtRepayment"
    }
}
