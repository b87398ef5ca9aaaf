/*
 * Converts an advance operation between its domain object and its Realm storage object in both
 * directions, field by field. Identifiers go through IdMapper, card and QR payment details go
 * through their own mappers, and amount and vat are wrapped in RealmBigDecimal going in and
 * unwrapped through value coming out. A nested mapper runs only for a non-null value, so a null
 * field stays null. Both methods copy the same fields, so a field added to only one is lost when
 * the advance is stored and read back.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationAdvance
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.AdvanceRealm
import javax.inject.Inject

class UniversalOperationAdvanceRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper
) {

    /**
     * Builds a new AdvanceRealm. Index, moment, name, description, counterparty name, phone,
     * email, the VAT flag and the tax system are assigned directly.
     */
    fun toRealm(advance: UniversalOperationAdvance): AdvanceRealm {
        return AdvanceRealm().apply {
            id = advance.id?.let { idMapper.toRealm(it) }
            index = advance.index
            moment = advance.moment
            name = advance.name
            description = advance.description
            counterpartyId = advance.counterpartyId?.let { idMapper.toRealm(it) }
            counterpartyName = advance.counterpartyName
            cardPaymentInfo = advance.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
            qrPaymentInfo = advance.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
            amount = advance.amount?.let { RealmBigDecimal(it) }
            phone = advance.phone
            email = advance.email
            vat = advance.vat?.let { RealmBigDecimal(it) }
            isVatEnabled = advance.isVatEnabled
            taxSystem = advance.taxSystem
        }
    }

    /**
     * Mirrors toRealm by building a new UniversalOperationAdvance from the stored object with the
     * same field set and the same null handling.
     */
    fun toDomain(realm: AdvanceRealm): UniversalOperationAdvance {
        return UniversalOperationAdvance().apply {
            id = realm.id?.let { idMapper.toDomain(it) }
            index = realm.index
            moment = realm.moment
            name = realm.name
            description = realm.description
            counterpartyId = realm.counterpartyId?.let { idMapper.toDomain(it) }
            counterpartyName = realm.counterpartyName
            cardPaymentInfo = realm.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) }
            qrPaymentInfo = realm.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) }
            amount = realm.amount?.value
            phone = realm.phone
            email = realm.email
            vat = realm.vat?.value
            isVatEnabled = realm.isVatEnabled
            taxSystem = realm.taxSystem
        }
    }
}
