/*
 * Maps every position of a Demand operation, in order, through PositionTOMapper, passing the same
 * apiUrl, VAT flag and code-trimming choice to each position.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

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
    ): List<PositionTO> = operation.positions.map { positionMapper.toNetwork(it, apiUrl, isPayerVat, doMapWithTrimmedCodes) }
}
