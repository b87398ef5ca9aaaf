/*
 * Converts a sale line item into a SyncActionPosition, with one overload for the domain Position
 * and one for the stored PositionRealm. Both zero VAT when the payer is not a VAT payer. They take
 * tracking codes in short or full form depending on doMapWithTrimmedCodes. They attach a pack only
 * for products allowing partial disposal. The realm overload unwraps value holders and maps the
 * assortment id through IdMapper.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.Pack
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.SyncActionPosition
import com.evdano.mobile.poscore.common.ListUtils
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.ShortTrackingCodeMapper
import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmDomainMapper
import com.evdano.mobile.poscore.model.PositionRealm

import java.math.BigDecimal

import javax.inject.Inject

class SyncActionPositionMapper@Inject constructor(
        private val idMapper: IdMapper,
        private val shortTrackingCodeMapper: ShortTrackingCodeMapper,
        private val trackingCodeRealmDomainMapper: TrackingCodeRealmDomainMapper
){
    /**
     * A null productShort id throws through !!. Pack is the first of the product's packs, and it
     * is null when there are none or partialDisposal is false.
     */
    fun toActionPosition(position: Position,
                         isPayerVat: Boolean,
                         doMapWithTrimmedCodes: Boolean) = SyncActionPosition(
            _id = null,
            productId = position.productShort?.id!!,
            quantity = position.quantity,
            price = position.price,
            discount = position.discount(),
            vat = if (isPayerVat) position.vat else BigDecimal.ZERO,
            vatEnabled = position.isVatEnabled,
            reserve = position.reserve,
            marks = if (doMapWithTrimmedCodes) {
                position.trackingCodes?.map { shortTrackingCodeMapper.toDomain(it).restoreShortStringCode() }
            } else {
                // An empty full-code list gives null marks rather than an empty list, and so does
                // a null trackingCodes list in the short branch.
                position.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
            },
            pack = position.product?.takeIf { it.partialDisposal }?.packs
                    ?.map { pack -> pack.run { Pack(msId, name, quantity, barcode) } }
                    ?.firstOrNull()
    )

    /**
     * Works like the domain overload, except that quantity, price, vat and reserve are read from
     * their value fields, and a missing assortment id throws.
     */
    fun toActionPosition(position: PositionRealm,
                         isPayerVat: Boolean,
                         doMapWithTrimmedCodes: Boolean) = SyncActionPosition(
            _id = null,
            productId = idMapper.toDomain(position.assortment?.id!!),
            quantity = position.quantity.value,
            price = position.price.value,
            discount = position.discount(),
            vat = if (isPayerVat) position.vat.value else BigDecimal.ZERO,
            vatEnabled = position.isVatEnabled,
            reserve = position.reserve.value,
            marks = if (doMapWithTrimmedCodes) {
                // Realm tracking codes go through ListUtils.mapRealmList and the short-form realm
                // mapper.
                position.trackingCodes?.let { codes ->
                    ListUtils.mapRealmList(codes) { trackingCodeRealmDomainMapper.toDomainShort(it).restoreShortStringCode() }
                }
            } else {
                position.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
            },
            pack = position.product?.takeIf { it.partialDisposal }?.packs
                    ?.map { pack -> pack.run { Pack(msId, name, quantity, barcode) } }
                    ?.firstOrNull()
    )
}
