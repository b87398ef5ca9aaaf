/*
 * Maps each ChequePosition to an ItemTO through PositionMapper, keeping the input order.
 * blockingGet makes the call synchronous.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.atol.json.dto.ItemTO
import com.evdano.mobile.components.kkm.model.ChequePosition
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Маппер для позиций.
 */
internal class PositionsMapper : Function<List<ChequePosition>, List<ItemTO>> {

    @Throws(Exception::class)
    override fun apply(chequePositions: List<ChequePosition>): List<ItemTO> {
        // Empty input gives an empty list. An error from PositionMapper is rethrown from apply.
        return Observable.fromIterable(chequePositions)
                .map(PositionMapper())
                .toList()
                .blockingGet()
    }
}
