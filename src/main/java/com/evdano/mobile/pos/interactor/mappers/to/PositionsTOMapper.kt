/*
 * Maps each position of a demand into a network position in the same order, passing the same api
 * URL, VAT flag and tracking-code choice to every call.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.model.dto.PositionTO
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PositionsTOMapper @Inject constructor(
    private val positionMapper: PositionTOMapper
) {
    fun toNetwork(
        operation: Operation.Demand,
        apiUrl: String,
        isPayerVat: Boolean,
        doMapWithTrimmedCodes: Boolean
    ) : List<PositionTO> = operation.positions.map { positionMapper.toNetwork(it, apiUrl, isPayerVat, doMapWithTrimmedCodes) }
}
