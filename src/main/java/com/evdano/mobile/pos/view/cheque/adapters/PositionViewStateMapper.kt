/*
 * Maps two domain position types into PositionViewState, reading name and miniature through the
 * nullable productShort.
 */
package com.evdano.mobile.pos.view.cheque.adapters

import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.UniversalOperationPosition
import javax.inject.Inject

class PositionViewStateMapper @Inject constructor() {

    /**
     * A missing productShort gives an empty name and a null miniature; discount comes from the
     * imported discount extension and total from amount().
     */
    fun toViewState(position: Position) =
            PositionViewState(
                productName = position.productShort?.name.orEmpty(),
                quantity = position.quantity,
                price = position.price,
                discount = position.discount(),
                totalSum = position.amount(),
                imageMiniature = position.productShort?.image?.miniature
            )

    /**
     * Mirrors the Position overload field for field, so a field added to one mapping should be
     * added to both.
     */
    fun toViewState(position: UniversalOperationPosition) =
            PositionViewState(
                productName = position.productShort?.name.orEmpty(),
                quantity = position.quantity,
                price = position.price,
                discount = position.discount(),
                totalSum = position.amount(),
                imageMiniature = position.productShort?.image?.miniature
            )
}
