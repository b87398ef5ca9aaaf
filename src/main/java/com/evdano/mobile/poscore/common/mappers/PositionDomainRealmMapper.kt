/*
 * Converts order positions between domain and realm form. Each numeric amount is wrapped in
 * RealmBigDecimal on write and read back through .value. Assortment goes through
 * AssortmentShortMapper only when present, and pdf strings are wrapped as RealmString. Tracking
 * codes are not constructor arguments, so both directions attach them one by one with
 * addTrackingCode after construction.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Position
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.PositionRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import javax.inject.Inject

class PositionDomainRealmMapper @Inject constructor(
        private val assortmentMapper: AssortmentShortMapper
) {

    fun toRealm(domain: Position): PositionRealm = PositionRealm(
            assortment = domain.productShort?.let(assortmentMapper::toRealm),
            quantity = RealmBigDecimal(domain.quantity),
            reserve = RealmBigDecimal(domain.reserve),
            price = RealmBigDecimal(domain.price),
            discount = RealmBigDecimal(domain.discount),
            discountSum = RealmBigDecimal(domain.discountSum),
            vat = RealmBigDecimal(domain.vat),
            vatSum = RealmBigDecimal(domain.vatSum),
            pdf = domain.pdf.toRealmList(::RealmString)
    ).apply {
        // A null trackingCodes list leaves the stored position without codes. Otherwise each code
        // is added in iteration order.
        domain.trackingCodes?.forEach(this::addTrackingCode)
    }

    fun toDomain(realm: PositionRealm): Position = Position(
            productShort = realm.assortment?.let(assortmentMapper::toDomain),
            _quantity = realm.quantity.value,
            reserve = realm.reserve.value,
            price = realm.price.value,
            discount = realm.discount.value,
            discountSum = realm.discountSum.value,
            vat = realm.vat.value,
            vatSum = realm.vatSum.value,
            pdf = realm.pdf.map { it.value }
    ).apply {
        realm.trackingCodes?.forEach { addTrackingCode(it.toDomainObject()) }
    }
}
