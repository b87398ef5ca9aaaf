/*
 * Converts a demand between the domain UniversalOperationDemand and the Realm DemandRealm, in both
 * directions, field by field. Ids, card and QR payment info, positions and gift card payments go
 * to the injected mappers. Money amounts are wrapped in RealmBigDecimal when stored and read back
 * through its value. Nullable references stay null instead of being mapped. Each call builds a
 * fresh target object, and the class keeps no state beyond its mappers.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationDemand
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.DemandRealm

import javax.inject.Inject

class UniversalOperationDemandRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper,
    private val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
    private val positionMapper: UniversalOperationPositionRealmDomainMapper
) {
    /**
     * Fills a new DemandRealm with apply and returns it, so the caller gets the populated object.
     * UniversalOperationRealmDomainMapper calls this for an operation's demand.
     */
    fun toRealm(demand: UniversalOperationDemand) = DemandRealm().apply {
        // A null domain id stays null; idMapper runs only on a present id. The same pattern
        // applies to counterpartyId and bonusProgram.
        id = demand.id?.let { idMapper.toRealm(it) }
        index = demand.index
        moment = demand.moment
        name = demand.name
        desctiption = demand.desctiption
        counterpartyId = demand.counterpartyId?.let { idMapper.toRealm(it) }
        counterpartyName = demand.counterpartyName
        positions = demand.positions.toRealmList {
            positionMapper.toRealm(it)
        }
        // These amounts are not null-checked and are always wrapped, while the bonus values below
        // are wrapped only when present.
        discountSum = RealmBigDecimal(demand.discountSum)
        discount = RealmBigDecimal(demand.discount)
        cardPaymentInfo = demand.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
        qrPaymentInfo = demand.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
        phone = demand.phone
        email = demand.email
        bonusProgram = demand.bonusProgram?.let { idMapper.toRealm(it) }
        bonusValueToEarn = demand.bonusValueToEarn?.let { RealmBigDecimal(it) }
        bonusValueToSpend = demand.bonusValueToSpend?.let { RealmBigDecimal(it) }
        prepaymentCash = RealmBigDecimal(demand.prepaymentCash)
        prepaymentNoCash = RealmBigDecimal(demand.prepaymentNoCash)
        prepaymentQr = RealmBigDecimal(demand.prepaymentQr)
        // Each gift card payment goes through giftCardPaymentMapper to build the Realm list.
        giftCardPayments = demand.giftCardPayments.toRealmList {
            giftCardPaymentMapper.toRealm(it)
        }
    }

    /**
     * Mirrors toRealm field for field, so a field added to one side must also be added here or it
     * is dropped on a round trip.
     */
    fun toDomain(demand: DemandRealm) = UniversalOperationDemand().apply {
        id = demand.id?.let { idMapper.toDomain(it) }
        index = demand.index
        moment = demand.moment
        name = demand.name
        desctiption = demand.desctiption
        counterpartyId = demand.counterpartyId?.let { idMapper.toDomain(it) }
        counterpartyName = demand.counterpartyName
        // map builds a new list, so the domain positions do not share the Realm list.
        positions = demand.positions.map {
            positionMapper.toDomain(it)
        }
        // Unwraps the stored RealmBigDecimal into the plain value held by the domain object.
        discountSum = demand.discountSum.value
        discount = demand.discount.value
        cardPaymentInfo = demand.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) }
        qrPaymentInfo = demand.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) }
        phone = demand.phone
        email = demand.email
        bonusProgram = demand.bonusProgram?.let { idMapper.toDomain(it) }
        bonusValueToEarn = demand.bonusValueToEarn?.value
        bonusValueToSpend = demand.bonusValueToSpend?.value
        prepaymentCash = demand.prepaymentCash.value
        prepaymentNoCash = demand.prepaymentNoCash.value
        prepaymentQr = demand.prepaymentQr.value
        // toMutableList gives the domain its own mutable list of gift card payments, separate from
        // the Realm list.
        giftCardPayments = demand.giftCardPayments.map {
            giftCardPaymentMapper.toDomain(it)
        }.toMutableList()
    }
}
