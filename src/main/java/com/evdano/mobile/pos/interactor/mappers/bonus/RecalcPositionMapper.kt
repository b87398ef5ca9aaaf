/*
 * Converts one recalculated position from the response into a PositionRecalcResult, resolving the
 * assortment meta into the id that BonusRepresentationApplier compares with each position's
 * product id.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus

import com.evdano.mobile.counterparty.domain.bonus.PositionRecalcResult
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponsePositionsTO
import com.evdano.mobile.pos.model.mappers.MetaMapper

import javax.inject.Inject

class RecalcPositionMapper @Inject constructor(
        private val metaMapper: MetaMapper
) {

    fun toDomain(recalcTO: RecalcResponsePositionsTO): PositionRecalcResult =
            PositionRecalcResult(
                    assortmentId = metaMapper(recalcTO.assortment.meta),
                    quantity = recalcTO.quantity,
                    price = recalcTO.price,
                    discountedPrice = recalcTO.discountedPrice
            )
}
