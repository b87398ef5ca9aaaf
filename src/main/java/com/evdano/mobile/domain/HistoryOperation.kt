/*
 * Describes one history operation whose fields may all be null.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.sumType
import java.util.Date

data class HistoryOperation(
        val id: BaseId?,
        val index: String?,
        val name: String?,
        val shiftIndex: String?,
        val shift: Shift?,
        val moment: Date?,
        val totalSum: ComplexSum?,
        val agentName: String?
) {
    /**
     * Feeds the six payment parts of totalSum into sumType, or yields SumType.ZERO when totalSum
     * is null.
     */
    val sumType: SumType
        get() = totalSum
                ?.run { sumType(cash, nonCash, qr, byAdvance, byGiftCard, byDebt) }
                ?: SumType.ZERO
}
