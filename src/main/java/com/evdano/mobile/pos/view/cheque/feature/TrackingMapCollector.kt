/*
 * Builds a map for each incoming demand from position id to whether validation is required, then
 * emits the demand paired with that map downstream. Positions without a short product or tracking
 * type are left out.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import com.evdano.pos.components.trackingcodeparser.TrackingType
import kotlinx.coroutines.flow.FlowCollector

class TrackingMapCollector(
    private val downstream: FlowCollector<Pair<Operation.Demand, Map<String, Boolean>>>,
    private val actor: ChequeActor
) : FlowCollector<Operation.Demand> {

    override suspend fun emit(value: Operation.Demand) {
        // В карту попадают только позиции с маркируемым товаром
        val mapToAdd =
            value.positions.mapNotNull {
                val productShort = it.productShort
                if (productShort != null && productShort.trackingType != null) {
                    // The use case receives the tracking type and the product's onTap flag. A
                    // missing product counts as false.
                    it.id to actor.isChesniiValidationRequiredUc.execute(
                        TrackingType.safeValueOf(productShort.trackingType),
                        it.product?.onTap ?: false
                    )
                } else {
                    null
                }
            }.toMap()
        // The map can be empty when no position is tracked, but the demand is still emitted.
        downstream.emit(value to mapToAdd)
    }
}
