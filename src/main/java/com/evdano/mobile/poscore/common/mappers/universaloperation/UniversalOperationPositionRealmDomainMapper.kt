/*
 * Converts a universal-operation position in both directions between the domain object and the
 * Realm-stored PositionRealm. Decimal fields are wrapped in RealmBigDecimal on the way in and
 * unwrapped through value on the way out. The pdf strings go through RealmString, while assortment
 * and tracking codes are handed to the injected mappers. Each direction first builds the target
 * from its constructor arguments and then copies the remaining fields inside apply.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.poscore.common.mappers.AssortmentShortMapper
import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmDomainMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.PositionRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString

import javax.inject.Inject

class UniversalOperationPositionRealmDomainMapper @Inject constructor(
    private val assortmentMapper: AssortmentShortMapper,
    private val trackingCodeMapper: TrackingCodeRealmDomainMapper
) {
    /**
     * A null productShort gives a null assortment rather than an error. The pdf list is always
     * copied into a new RealmList, so an empty list stays empty.
     */
    fun toRealm(position: UniversalOperationPosition) = PositionRealm(
        id = position.id,
        assortment = position.productShort?.let(assortmentMapper::toRealm),
        quantity = RealmBigDecimal(position.quantity),
        reserve = RealmBigDecimal(position.reserve),
        price = RealmBigDecimal(position.price),
        discount = RealmBigDecimal(position.discount),
        discountSum = RealmBigDecimal(position.discountSum),
        vat = RealmBigDecimal(position.vat),
        vatSum = RealmBigDecimal(position.vatSum),
        pdf = position.pdf.toRealmList { RealmString(it) }
    ).apply {
        product = position.product
        // A null optional decimal stays null and is only wrapped when present.
        sumWithDiscount = position.sumWithDiscount?.let(::RealmBigDecimal)
        priceWithDiscount = position.priceWithDiscount?.let(::RealmBigDecimal)
        trackingCodes = position.trackingCodes?.toRealmList { trackingCodeMapper.toRealm(it) }
        fullTrackingCodes = position.fullTrackingCodes
        isVatEnabled = position.isVatEnabled
    }

    fun toDomain(position: PositionRealm) = UniversalOperationPosition(
        id = position.id,
        productShort = position.assortment?.let(assortmentMapper::toDomain),
        quantity = position.quantity.value,
        reserve = position.reserve.value,
        price = position.price.value,
        discount = position.discount.value,
        discountSum = position.discountSum.value,
        vat = position.vat.value,
        vatSum = position.vatSum.value,
        pdf = position.pdf.map { it.value }
    ).apply {
        product = position.product
        sumWithDiscount = position.sumWithDiscount?.value
        priceWithDiscount = position.priceWithDiscount?.value
        // The mapped codes are copied into a MutableList, and a null list stays null.
        trackingCodes = position.trackingCodes?.map(trackingCodeMapper::toDomain)?.toMutableList()
        fullTrackingCodes = position.fullTrackingCodes
        isVatEnabled = position.isVatEnabled
    }
}
