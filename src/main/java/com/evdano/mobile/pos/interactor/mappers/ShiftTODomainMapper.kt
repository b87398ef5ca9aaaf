/*
 * Converts a retail shift transfer object into a domain Shift with parsed open and close moments,
 * leaving cashout and fiscal cheque null.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.mappers.MetaMapper

import javax.inject.Inject

class ShiftTODomainMapper @Inject constructor(
        private val metaMapper: MetaMapper
) {
    /**
     * A null name or openmoment, or a null parse of openmoment, throws NullPointerException; a
     * missing closemoment just leaves closed null.
     */
    fun toDomain(to: RetailShiftTO) =
            Shift(
                    id = metaMapper(to.meta),
                    name = to.name!!,
                    open = to.openmoment?.let { DateFormatter.parse(it, null) }!!,
                    closed = to.closemoment?.let { DateFormatter.parse(it, null) },
                    cashoutId = null,
                    fiscalCheque = null
            )
}
