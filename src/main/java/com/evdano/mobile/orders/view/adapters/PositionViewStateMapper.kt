/*
 * Turns either a Position or a UniversalOperationPosition into the same PositionViewState, so one
 * row layout can show both kinds of position. The two overloads copy the same fields. Discount and
 * total come from the imported extension functions rather than from stored fields.
 */
package com.evdano.mobile.orders.view.adapters

import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.UniversalOperationPosition

import javax.inject.Inject

class PositionViewStateMapper @Inject constructor() {

    fun toViewState(position: Position): PositionViewState {
        val product = position.productShort
        // A missing product yields an empty name, and the image below becomes null, so the view
        // state never holds a null name.
        val productName = product?.name ?: ""
        val quantity = position.quantity
        val price = position.price
        val discount = position.discount()
        val totalSum = position.amount()
        val imageMiniature = product?.image?.miniature
        return PositionViewState(productName, quantity, price, discount, totalSum, imageMiniature)
    }

    /**
     * Same mapping as the Position overload; any change to one should be mirrored here.
     */
    fun toViewState(position: UniversalOperationPosition): PositionViewState {
        val product = position.productShort
        val productName = product?.name ?: ""
        val quantity = position.quantity
        val price = position.price
        val discount = position.discount()
        val totalSum = position.amount()
        val imageMiniature = product?.image?.miniature
        return PositionViewState(productName, quantity, price, discount, totalSum, imageMiniature)
    }

}
