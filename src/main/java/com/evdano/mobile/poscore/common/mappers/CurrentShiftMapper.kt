/*
 * Converts the current shift between the domain Shift and CurrentShiftRealm. Ids go through
 * IdMapper, and the fiscal cheque's start and end parameters go through ShiftFiscalParamsMapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm

import javax.inject.Inject

class CurrentShiftMapper @Inject constructor(private val idMapper: IdMapper, private val shiftFiscalParamsMapper: ShiftFiscalParamsMapper) {

    /**
     * Returns null instead of throwing when id, name or open is missing, because each `?: return
     * null` inside the argument list leaves the function before the Shift is built. The fiscal
     * cheque is built from possibly null start and end values, then dropped by takeIf when the
     * stored cheque itself is null.
     */
    fun toDomain(shiftRealm: CurrentShiftRealm): Shift? {
        return Shift(id = shiftRealm.id?.let { idMapper.toDomain(it) } ?: return null,
                cashoutId = shiftRealm.cashoutId?.let { idMapper.toDomain(it) },
                fiscalCheque = ShiftFiscalCheque(
                        start = shiftFiscalParamsMapper.toDomain(shiftRealm.fiscalCheque?.start),
                        end = shiftFiscalParamsMapper.toDomain(shiftRealm.fiscalCheque?.end))
                        .takeIf { shiftRealm.fiscalCheque != null },
                name = shiftRealm.name ?: return null,
                open = shiftRealm.open ?: return null,
                closed = shiftRealm.closed)
    }

    /**
     * Start and end use separate mapper methods, and each is skipped when null. The fiscal receipt
     * wrapper is kept only when the shift has a fiscal cheque.
     */
    fun toRealm(shift: Shift): CurrentShiftRealm {
        return CurrentShiftRealm(
                id = idMapper.toRealm(shift.id),
                cashoutId = shift.cashoutId?.let { idMapper.toRealm(it) },
                fiscalCheque = ShiftFiscalReceiptRealm(
                        start = shift.fiscalCheque?.start?.let { shiftFiscalParamsMapper.toRealmStart(it) },
                        end = shift.fiscalCheque?.end?.let { shiftFiscalParamsMapper.toRealmEnd(it) })
                        .takeIf { shift.fiscalCheque != null },
                name = shift.name,
                open = shift.open,
                closed = shift.closed)
    }
}
