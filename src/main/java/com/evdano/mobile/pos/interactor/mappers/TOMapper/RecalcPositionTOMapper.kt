/*
 * Maps a cheque line into a recalculation request position made of an assortment reference plus
 * quantity and price values.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.model.dto.recalc.RecalcAssortmentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestPositionTO
import com.evdano.mobile.poscore.model.Position
import io.reactivex.functions.Function

class RecalcPositionTOMapper : Function<Position, RecalcRequestPositionTO> {
    override fun apply(t: Position): RecalcRequestPositionTO {

        // The assortment and its id must be non-null or the !! throws, and quantity and price are
        // unwrapped to their values.
        val position = RecalcRequestPositionTO(
            RecalcAssortmentTO(
                RecalcMetaTO(
                    t.assortment?.id!!,
                    PosMobileApp.apiUrl()
                )
            ), t.quantity.value,
            t.price.value
        )

        return position
    }
}
