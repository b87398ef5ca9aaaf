/*
 * Converts a retail drawer cash history transfer object into a DrawerCashOperation. The id is the
 * object's own non-empty id with its meta type, or otherwise comes from its meta, and the shift is
 * converted by ShiftTODomainMapper, whose id and index are stored alongside it.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailDrawerCashHistoryTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailDrawerCashHistoryTOCashOperationMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val shiftToMapper: ShiftTODomainMapper
) {
    fun map(to: RetailDrawerCashHistoryTO): DrawerCashOperation {
        // Named counterpartyId, but this is the cash operation's own id and the source of its
        // index.
        val counterpartyId = if (!to.id.isNullOrEmpty()) {
            BaseId(to.id.orEmpty(), "", to.meta.type)
        } else {
            metaMapper.invoke(to.meta)
        }
        val shift = shiftToMapper.toDomain(to.retailShift)
        return DrawerCashOperation(
            counterpartyId,
            counterpartyId.generateIndex(),
            to.name,
            DateFormatter.parse(to.moment, null),
            to.description,
            shift,
            shift.id,
            shift.id.generateIndex(),
            sum = ComplexSum(
                to.sum,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO
            ),
            cashierName = to.agent?.name,
            uploadStatus = UploadingStatus(Date().time, true, ""),
            null,
            null
        )
    }
}
