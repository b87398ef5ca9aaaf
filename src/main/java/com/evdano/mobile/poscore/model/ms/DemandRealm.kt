/*
 * Realm entity that stores a demand operation, filled from an Operation.Demand by one of two
 * constructors that convert ids, positions, card and gift card payments through the given mappers.
 * The newer constructor takes the contact, card payment info and gift card payment as separate
 * arguments instead of reading them from the operation. cascadeDelete removes the owned child
 * objects before the entity itself, and the sum methods fold values over the stored positions.
 */
package com.evdano.mobile.poscore.model.ms

import android.util.Log

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.model.BaseIdRealm
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.PositionRealm
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

@RealmClass(name = DemandRealm.NAME)
open class DemandRealm() : RealmObject(), CascadeDeletable {

    @Deprecated("использовать конструктор с дополнительными полями")
    constructor(
            operation: Operation.Demand,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            positionMapper: PositionDomainRealmMapper,
            idMapper: IdMapper,
            giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
            giftCardMapper: GiftCardPaymentMapper
    ) : this() {
        operation.baseId?.let { id = IdMapper().toRealm(it) }
        // operation.baseId must be non-null; otherwise id stays null and the non-null assertion
        // throws before any other field is set.
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        desctiption = operation.description
        counterpartyId = operation.counterparty?.mainInfo?.id?.let(idMapper::toRealm)
        counterpartyName = operation.counterparty?.mainInfo?.name

        positions = applyCheckDiscountToPositions(operation, positionMapper)

        discount = RealmBigDecimal(operation.discount)
        discountSum = RealmBigDecimal(operation.discountSum)
        cardPaymentInfo = operation.cardPaymentInfo?.let(cardPaymentInfoMapper::toRealm)

        phone = operation.phone
        email = operation.email

        prepaymentCash = RealmBigDecimal(operation.prepaymentCash)
        prepaymentNoCash = RealmBigDecimal(operation.prepaymentNoCash)

        // A gift card payment is stored only when the operation carries a gift card, and its
        // amount is taken from byGiftCardSum.
        operation.giftCard?.let{
            val domain = giftCardMapper.toPayment(it, operation.byGiftCardSum)
            giftCardPayments.add(giftCardPaymentMapper.toRealm(domain))
        }
    }

    constructor(
            operation: Operation.Demand,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            positionMapper: PositionDomainRealmMapper,
            idMapper: IdMapper,
            giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
            giftCardMapper: GiftCardPaymentMapper,
            contact: Contact,
            cardPaymentInfo: CardPaymentInfo?,
            giftCardPayment: com.evdano.mobile.domain.processing.GiftCardPayment?
    ) : this() {
        operation.baseId?.let { id = IdMapper().toRealm(it) }
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        desctiption = operation.description
        counterpartyId = operation.counterparty?.mainInfo?.id?.let(idMapper::toRealm)
        counterpartyName = operation.counterparty?.mainInfo?.name

        positions = applyCheckDiscountToPositions(operation, positionMapper)

        discount = RealmBigDecimal(operation.discount)
        discountSum = RealmBigDecimal(operation.discountSum)
        // The explicit this is required because the constructor parameter has the same name as the
        // property and would otherwise shadow it.
        this.cardPaymentInfo = cardPaymentInfo?.let(cardPaymentInfoMapper::toRealm)

        // Phone and email come from the passed contact, not from the operation, and stay null when
        // the contact has no entry of that type.
        phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        email = contact.getContactForTypeOrNull(ContactType.EMAIL)

        prepaymentCash = RealmBigDecimal(operation.prepaymentCash)
        prepaymentNoCash = RealmBigDecimal(operation.prepaymentNoCash)

        // The gift card is read from the separate giftCardPayment argument; when that argument or
        // its card is null, giftCardPayments stays empty.
        giftCardPayment?.giftCard?.let{
            val domain = giftCardMapper.toPayment(it, operation.byGiftCardSum)
            giftCardPayments.add(giftCardPaymentMapper.toRealm(domain))
        }
    }

    companion object {
        const val NAME = "MsDemand"

        private const val DISCOUNT_PRECISION = 4
    }

    var id: BaseIdRealm? = null

    /**
     * Both constructors derive this value from id, so it is only meaningful once id has been set.
     */
    var index: String = ""
    var moment: Date? = null
    var name: String? = null
    var desctiption: String? = null
    var counterpartyId: BaseIdRealm? = null
    var counterpartyName: String? = null
    var positions: RealmList<PositionRealm> = RealmList()
    var discountSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var discount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null
    var phone: String? = null
    var email: String? = null

    /**
     * The bonus fields, qrPaymentInfo and prepaymentQr are not assigned by either constructor and
     * keep their defaults unless set elsewhere.
     */
    var bonusProgram: BaseIdRealm? = null
    var bonusValueToEarn: RealmBigDecimal? = null
    var bonusValueToSpend: RealmBigDecimal? = null

    var prepaymentCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var prepaymentNoCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var prepaymentQr: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var giftCardPayments: RealmList<GiftCardPaymentRealm> = RealmList()

    /**
     * Children are deleted first and the entity itself last, because once a Realm object is
     * deleted its fields can no longer be read.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()
        discountSum.deleteFromRealm()
        discount.deleteFromRealm()
        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.cascadeDelete()
        // Each position deletes its own nested objects before the list's items are removed from
        // Realm.
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        bonusProgram?.deleteFromRealm()
        bonusValueToEarn?.deleteFromRealm()
        bonusValueToSpend?.deleteFromRealm()
        prepaymentCash.deleteFromRealm()
        prepaymentNoCash.deleteFromRealm()
        prepaymentQr.deleteFromRealm()
        giftCardPayments.forEach { it.cascadeDeleteFromList() }
        giftCardPayments.deleteAllFromRealm()
        deleteFromRealm()
    }

    /**
     * All three sum methods start from zero, so an empty positions list gives BigDecimal.ZERO.
     */
    fun subAmount(): BigDecimal {
        var sum = BigDecimal.ZERO
        positions.forEach {
            sum = sum.add(it.amount())
        }
        return sum
    }

    fun getSumWithoutDiscount(): BigDecimal {
        var sum = BigDecimal.ZERO

        for (position in positions) {
            sum = sum.add(position.subAmount())
        }

        return sum
    }

    fun getAbsoluteDiscount(): BigDecimal {
        var sum = BigDecimal.ZERO

        for (position in positions) {
            sum = sum.add(position.discountSum())
        }

        return sum
    }

    // Rounds position discounts, maps positions to realm and logs the difference between the calculated sum and the operation total
    private fun applyCheckDiscountToPositions(operation: Operation.Demand, positionMapper: PositionDomainRealmMapper): RealmList<PositionRealm> {
        val positions = RealmList<PositionRealm>()

        var sum = BigDecimal.ZERO

        operation.positions.forEachIndexed { _, position ->
            position.discount = position.discount.setScale(DISCOUNT_PRECISION, RoundingMode.HALF_UP)
            positions += positionMapper.toRealm(position)
            // The elvis operator binds looser than the method chain, so the formula runs only when
            // sumWithDiscount is null. For example, price 250, discount 10.0000 and quantity 2
            // give 0.1000, then 0.9000, then 225.0000, then 450.0000, which rounds to 450. The
            // divide keeps the discount's scale of 4.
            val positionSumWithDiscount: BigDecimal =
                    position.sumWithDiscount ?: position.price
                            .multiply(BigDecimal.ONE.subtract(position.discount.divide(BigDecimal(100), RoundingMode.HALF_EVEN))).multiply(position.quantity)
                            .setScale(0, RoundingMode.HALF_UP)
            sum = sum.add(positionSumWithDiscount)
        }
        // The calculated sum is only logged and never stored or compared. operation.totalSum must
        // be non-null, or this line throws.
        Log.d("RetailDemand", "calculated sum is - $sum operation totalSum is = ${operation.totalSum!!.total} diff is = ${operation.totalSum!!.total.subtract(sum)}")
        return positions
    }

    /**
     * The mapping is done on the stored Realm positions, so it reflects the discounts as they were
     * rounded at construction.
     */
    fun getPositionsDomain(positionMapper: PositionDomainRealmMapper): List<Position> = positions.map(positionMapper::toDomain)

}
