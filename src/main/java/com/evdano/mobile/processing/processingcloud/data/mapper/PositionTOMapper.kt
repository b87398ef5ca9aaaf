/*
 * Builds the PositionTO network DTO that is sent for one sale position, with one overload for
 * UniversalOperationPosition and one for Position. The two overloads set the same fields and
 * differ only in how short tracking codes are obtained. The assortment link is an href built from
 * apiUrl. VAT is zeroed for non-VAT payers. Marks come from either the trimmed or the full
 * tracking codes. A pack is attached only when the product allows partial disposal, and then only
 * its first pack.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.toShortTrackingCode
import com.evdano.mobile.pos.model.dto.DataMatricesTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.OldAssortmentTO
import com.evdano.mobile.pos.model.dto.PackTO
import com.evdano.mobile.pos.model.dto.PositionTO
import com.evdano.mobile.poscore.common.mappers.ShortTrackingCodeMapper
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class PositionTOMapper @Inject constructor(
    private val shortMapper: ShortTrackingCodeMapper
) {
    fun toNetwork(
        pos: UniversalOperationPosition,
        apiUrl: String,
        isPayerVat: Boolean,
        doMapWithTrimmedCodes: Boolean
    ): PositionTO {
        return PositionTO(
            assortment = OldAssortmentTO().apply {
                meta = MetaTO(
                    if (pos.productShort?.id?.syncId.isNullOrEmpty()) {
                        pos.productShort?.id?.getMsIdHref(apiUrl)
                    } else {
                        pos.productShort?.id?.getSyncIdHref(apiUrl)
                    }
                )
            },
            quantity = pos.quantity,
            price = pos.price,
            discount = pos.discount(),
            vat = (if (isPayerVat) pos.vat else BigDecimal.ZERO)!!,
            vatEnabled = pos.isVatEnabled,
            reserve = pos.reserve,
            pdf = ArrayList(),
            marks = (
                if (doMapWithTrimmedCodes) {
                    // Each trimmed code is turned into a short tracking code and then restored to
                    // a string. A null trackingCodes list gives null marks, while an empty list
                    // gives empty marks.
                    pos.trackingCodes?.map { it.toShortTrackingCode().restoreShortStringCode() }
                } else {
                    // An empty fullTrackingCodes list is dropped by takeIf, so marks become null
                    // here rather than an empty list.
                    pos.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
                }
                )?.map { DataMatricesTO(it) },
            pack = pos.product?.takeIf { it.partialDisposal }?.packs?.map { PackTO(it.msId, it.name, it.quantity, it.barcode) }?.firstOrNull()
        )
    }

    /**
     * This overload matches the one above, except that short tracking codes come from the injected
     * shortMapper instead of toShortTrackingCode.
     */
    fun toNetwork(
        pos: Position,
        apiUrl: String,
        isPayerVat: Boolean,
        doMapWithTrimmedCodes: Boolean
    ): PositionTO {
        return PositionTO(
            assortment = OldAssortmentTO().apply {
                meta = MetaTO(
                    if (pos.productShort?.id?.syncId.isNullOrEmpty()) {
                        pos.productShort?.id?.getMsIdHref(apiUrl)
                    } else {
                        pos.productShort?.id?.getSyncIdHref(apiUrl)
                    }
                )
            },
            quantity = pos.quantity,
            price = pos.price,
            discount = pos.discount(),
            vat = (if (isPayerVat) pos.vat else BigDecimal.ZERO)!!,
            vatEnabled = pos.isVatEnabled,
            reserve = pos.reserve,
            pdf = ArrayList(),
            marks = (
                if (doMapWithTrimmedCodes) {
                    pos.trackingCodes?.map { shortMapper.toDomain(it).restoreShortStringCode() }
                } else {
                    pos.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
                }
                )?.map { DataMatricesTO(it) },
            pack = pos.product?.takeIf { it.partialDisposal }?.packs?.map { PackTO(it.msId, it.name, it.quantity, it.barcode) }?.firstOrNull()
        )
    }
}
