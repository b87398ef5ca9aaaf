/*
 * Converts order positions into network position objects, with one overload for universal
 * operation positions and one for plain positions that follow the same steps. Each overload builds
 * the assortment link and picks trimmed or full tracking codes. It sends VAT as zero for
 * non-payers and attaches at most one pack, only for partially disposed products.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.domain.toShortTrackingCode
import com.evdano.mobile.counterparty.domain.utils.discount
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
        val assortment = OldAssortmentTO()
        // The sync-id href is used only when syncId is non-empty. Otherwise the msId href is used,
        // and a missing productShort or id leaves href null through the safe calls.
        assortment.meta = MetaTO(
            href =
            if (pos.productShort != null && pos.productShort?.id != null && pos.productShort?.id?.syncId?.isNotEmpty() == true) {
                pos.productShort?.id?.getSyncIdHref(apiUrl)
            } else {
                pos.productShort?.id?.getMsIdHref(apiUrl)
            }
        )

        // With trimmed codes an empty list stays an empty list. In the full-code branch, takeIf
        // turns an empty list into null, so shortTrackingCodes becomes null rather than empty.
        var stringCodes = if (doMapWithTrimmedCodes) {
            pos.trackingCodes?.map { it.toShortTrackingCode().restoreShortStringCode() }
        } else {
            pos.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
        }
        val shortTrackingCodes = stringCodes?.map { DataMatricesTO(it) }


        // When isPayerVat is true, vat must be non-null or the !! throws. For non-payers the VAT
        // sent is BigDecimal.ZERO regardless of the position's value.
        return PositionTO(
            assortment,
            pos.quantity,
            pos.price,
            pos.discount(),
            if (isPayerVat) pos.vat!! else BigDecimal.ZERO,
            pos.isVatEnabled,
            pos.reserve,
            arrayListOf(),
            shortTrackingCodes,
            pack = if (pos.product?.partialDisposal == true) {
                // Only the first pack is sent, and a product with no packs yields a null pack.
                pos.product?.packs
                    ?.map { pack -> PackTO(pack.msId, pack.name, pack.quantity, pack.barcode) }
                    ?.firstOrNull()
            } else null
        )
    }

    fun toNetwork(
        pos: Position,
        apiUrl: String,
        isPayerVat: Boolean,
        doMapWithTrimmedCodes: Boolean
    ): PositionTO {
        val assortment = OldAssortmentTO()
        assortment.meta = MetaTO(
            href =
            if (pos.productShort != null && pos.productShort?.id != null && pos.productShort?.id?.syncId?.isNotEmpty() == true) {
                pos.productShort?.id?.getSyncIdHref(apiUrl)
            } else {
                pos.productShort?.id?.getMsIdHref(apiUrl)
            }
        )

        var stringCodes = if (doMapWithTrimmedCodes) {
            // Unlike the other overload, short codes here go through the injected
            // ShortTrackingCodeMapper instead of the toShortTrackingCode extension. The discount
            // is also computed by the discount(pos) function rather than the extension.
            pos.trackingCodes?.map { shortMapper.toDomain(it).restoreShortStringCode() }
        } else {
            pos.fullTrackingCodes?.takeIf { it.isNotEmpty() }?.map { it.restoreFullStringCode() }
        }
        val shortTrackingCodes = stringCodes?.map { DataMatricesTO(it) }


        return PositionTO(
            assortment,
            pos.quantity,
            pos.price,
            discount(pos),
            if (isPayerVat) pos.vat!! else BigDecimal.ZERO,
            pos.isVatEnabled,
            pos.reserve,
            arrayListOf(),
            shortTrackingCodes,
            pack = if (pos.product?.partialDisposal == true) {
                pos.product?.packs
                    ?.map { pack -> PackTO(pack.msId, pack.name, pack.quantity, pack.barcode) }
                    ?.firstOrNull()
            } else null
        )
    }
}
