/*
 * Holds an advance operation in Realm, filled from a domain Operation.Advance. Both constructors
 * copy the operation's fields, map ids and card payment data through the mappers, and wrap sums in
 * RealmBigDecimal. The tax system is kept as a string in a private field and read back through an
 * enum delegate. Cascade deletion removes the owned child objects first and then the advance
 * itself.
 */
package com.evdano.mobile.poscore.model.ms

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.utils.ToStringEnumRealmDelegateNullable
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Realm stores and queries this class under the name in NAME, not under the Kotlin class name.
 */
@RealmClass(name = AdvanceRealm.NAME)
open class AdvanceRealm : RealmObject, CascadeDeletable {

    var id: BaseIdRealm? = null
    /**
     * Filled from the id's generateIndex in both field constructors; stays empty after the no-arg
     * constructor.
     */
    var index: String = ""
    var moment: Date? = null
    var name: String? = null
    var description: String? = null
    var counterpartyId: BaseIdRealm? = null
    var counterpartyName: String? = null
    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var amount: RealmBigDecimal? = null
    var phone: String? = null
    var email: String? = null
    var vat: RealmBigDecimal? = null
    var isVatEnabled: Boolean? = null
    /**
     * Backing string for taxSystem; only the delegate reads and writes it.
     */
    private var taxSystemImpl: String? = null

    companion object {
        const val NAME = "MsAdvanceRealm"

        /**
         * These strings equal the property names so they can be used in string-based Realm
         * queries. Renaming vat or isVatEnabled means updating them too.
         */
        const val FIELD_VAT = "vat"
        const val FIELD_IS_VAT_ENABLED = "isVatEnabled"
    }

    // Stored in realm as the enum's string form in taxSystemImpl
    @delegate:Ignore
    var taxSystem: TaxSystem? by ToStringEnumRealmDelegateNullable(
            ::taxSystemImpl, { enumValues<TaxSystem>() }, null
    )

    /**
     * Realm needs a no-arg constructor to create managed instances.
     */
    constructor()

    /**
     * Child objects go first, because a managed Realm object can no longer be read once it has
     * been deleted.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.cascadeDelete()
        amount?.deleteFromRealm()
        vat?.deleteFromRealm()
        deleteFromRealm()
    }

    /**Используйте конструктор с полями [contact] и [cardPaymentInfo]*/
    @Deprecated("использовать конструктор с дополнительными полями")
    constructor(
            operation: Operation.Advance,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            idMapper: IdMapper
    ) {
        id = operation.baseId?.let { IdMapper().toRealm(it) }
        // The !! throws when operation.baseId is null, so a base id is required.
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        description = operation.description
        counterpartyId = operation.counterparty?.mainInfo?.id?.let { idMapper.toRealm(it) }
        counterpartyName = operation.counterparty?.mainInfo?.name
        cardPaymentInfo = operation.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
        phone = operation.phone
        email = operation.email
        // Stays null when either totalSum or its total is null.
        amount = operation.totalSum?.total?.let(::RealmBigDecimal)
        vat = operation.vat?.let(::RealmBigDecimal)
        isVatEnabled = operation.vatEnabled
        taxSystem = operation.taxSystem
    }

    /**
     * Phone, email and card payment info come from the contact and cardPaymentInfo arguments, not
     * from the operation, so the operation's own values for these are not used.
     */
    constructor(
            operation: Operation.Advance,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            idMapper: IdMapper,
            contact: Contact,
            cardPaymentInfo: CardPaymentInfo?
    ) {
        id = operation.baseId?.let { IdMapper().toRealm(it) }
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        description = operation.description
        counterpartyId = operation.counterparty?.mainInfo?.id?.let { idMapper.toRealm(it) }
        counterpartyName = operation.counterparty?.mainInfo?.name
        this.cardPaymentInfo = cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
        phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        amount = operation.totalSum?.total?.let(::RealmBigDecimal)
        vat = operation.vat?.let(::RealmBigDecimal)
        isVatEnabled = operation.vatEnabled
        // The delegate turns the enum into its string form in taxSystemImpl.
        taxSystem = operation.taxSystem
    }
}
