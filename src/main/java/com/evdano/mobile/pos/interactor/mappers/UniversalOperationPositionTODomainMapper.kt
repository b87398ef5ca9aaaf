/*
 * Converts server position transfer objects into domain operation positions, building a short
 * assortment record for each and attaching its marked tracking codes. Each mark string goes first
 * to the tracking code parser; if that returns null, it is split at a fixed offset into GTIN and
 * serial. The assortment's tracking type is then applied to the parsed code before it is added to
 * the position.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Image
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.pos.model.dto.BundleComponentTO
import com.evdano.mobile.pos.model.dto.DataMatricesTO
import com.evdano.mobile.pos.model.dto.PositionTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Maps [PositionTO] to [UniversalOperationPosition]
 */
class UniversalOperationPositionTODomainMapper @Inject constructor(
        private val trackingCodeParser: ITrackingCodeParser,
        private val metaMapper: MetaMapper
) {
    fun toDomainList(toList: List<PositionTO>): List<UniversalOperationPosition> =
            toList.map { to ->
                val meta = metaMapper(to.assortment.meta)
                // The entity type is used only to choose where the payment item type comes from
                // below.
                val type = EntityType.fromString(meta.type)
                // Missing flags become false, missing stock and reserve become zero, and missing
                // components and barcodes become empty lists.
                val assortment = AssortmentShort(
                        index = meta.generateIndex(),
                        id = meta,
                        name = to.assortment.name,
                        code = to.assortment.code,
                        article = to.assortment.article,
                        uom = to.assortment.uom,
                        image = to.assortment.image?.let { image ->
                            Image(
                                    href = image.href,
                                    miniature = image.miniature,
                                    tiny = image.tiny
                            )
                        },
                        trackingType = to.assortment.trackingType,
                        isDiscountProhibited = to.assortment.isDiscountProhibited == true,
                        isAlcoholic = to.assortment.egaisIsAlcoholic == true,
                        paymentItemType = if (type == EntityType.VARIANT) {
                            // For a variant the parent product's payment item type wins and the
                            // variant's own value is only the fallback; every other type uses its
                            // own value directly.
                            to.assortment.product.paymentItemType ?: to.assortment.paymentItemType
                        } else to.assortment.paymentItemType,
                    ppeType = to.assortment.ppeType,
                    partialDisposal = to.assortment.partialDisposal ?: false,
                        components = to.assortment.components.orEmpty().map { bundleComponent: BundleComponentTO ->
                            BundleComponent(
                                    assortmentId = metaMapper(bundleComponent.meta),
                                    quantity = bundleComponent.quantity
                            )
                        },
                        stock = to.assortment.stock ?: BigDecimal.ZERO,
                        reserve = to.assortment.reserve ?: BigDecimal.ZERO,
                        barcodes = to.assortment.barcodes.orEmpty()
                )
                // Only the assortment goes through the constructor; quantity, price, discount and
                // VAT fields are copied as they are onto the new position afterwards.
                UniversalOperationPosition(assortment).apply {
                    quantity = to.quantity
                    price = to.price
                    discount = to.discount
                    vat = to.vat
                    isVatEnabled = to.vatEnabled

                    // Positions without marks get no tracking codes; otherwise each mark is
                    // handled once, in list order.
                    to.marks?.forEach { dataMatrix ->
                        // Parse tracking code
                        val code = trackingCodeParser.fromDataMatrixString(dataMatrix.cis) ?: parseBySeparated(dataMatrix, assortment.trackingType)
                        // The assortment's tracking type string is turned into a TrackingType by
                        // safeValueOf, the same way the fallback parser builds its type set.
                        code?.withTrackingType(
                                TrackingType.safeValueOf(assortment.trackingType)
                        )
                        // Code can still be null here when neither the parser nor the fixed split
                        // recognised the mark.
                        addTrackingCode(code)
                    }
                }
            }

    /**
     * Parse gtin and cis when delimiter is removed.
     *
     * Implementation is really naive. Just take the first 14 characters for GTIN
     * and the rest for CIS
     */
    private fun parseBySeparated(dataMatrix: DataMatricesTO, trackingType: String?): TrackingCode? {
        // A string of 14 characters or fewer returns null, so a GTIN is always followed by at
        // least one serial character.
        return if (dataMatrix.cis.isEmpty() || dataMatrix.cis.length <= 14) null
        else {
            // For a 20-character mark, the first 14 characters become the GTIN and the remaining 6
            // become the CIS.
            val gtin = dataMatrix.cis.substring(0, 14)
            val cis = dataMatrix.cis.substring(14, dataMatrix.cis.length)

            FullTrackingCode(
                    gtin,
                    cis,
                    setOf(TrackingType.safeValueOf(trackingType))
            )
        }
    }
}
