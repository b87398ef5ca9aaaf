/*
 * Closes a shift in local storage and queues the close for sync. First it builds the shift to
 * close, replacing its fiscal cheque's fiscal params with the end-of-shift params when those are
 * given. One Realm transaction then marks the matching ShiftRealm as closed, copies the cashout id
 * from the current-shift record and deletes every CurrentShiftRealm. Only after that transaction
 * commits is a close-shift sync action saved, carrying the cashier uid.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date

internal class DataRepositoryCloseShift(
    private val endFiscalParams: ShiftFiscalParamsData?,
    private val shift: Shift,
    private val repository: DataRepository,
    private val cashierUid: String?,
) {
    suspend operator fun invoke() {
        // With endFiscalParams present, the cheque's params are rebuilt only when receiptsCount is
        // non-null and otherwise become null. A shift with no fiscal cheque keeps a null cheque,
        // and without endFiscalParams the shift is used unchanged.
        val closingShift = when {
            endFiscalParams != null -> {
                shift.copy(
                    fiscalCheque = shift.fiscalCheque?.copy(
                        fiscalParams = when {
                            endFiscalParams.receiptsCount != null -> ShiftFiscalParamsData(
                                endFiscalParams.fiscalDocumentNumber,
                                endFiscalParams.fiscalDocumentSign,
                                endFiscalParams.fiscalDocumentDateTime,
                                endFiscalParams.shiftNumber,
                                endFiscalParams.fnNumber,
                                endFiscalParams.registrationNumber,
                                endFiscalParams.receiptsCount,
                                endFiscalParams.fnsUrl
                            )
                            else -> null
                        }
                    )
                )
            }
            else -> shift
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                val dbShift = repository.shiftMapper.toRealm(closingShift)
                // The mapped Realm form is used only for its syncId and closed date. If no
                // ShiftRealm has that syncId, ms is null and the updates below are skipped.
                val ms = r.where<ShiftRealm>()
                    .equalTo("id.syncId", dbShift.id?.syncId)
                    .findFirst()
                if (dbShift.closed == null) {
                    dbShift.closed = Date()
                }
                ms?.closeDate = dbShift.closed
                ms?.isOpened = false
                // This lookup must run before the delete below, or the cashout id would be lost.
                val cs = r.where<CurrentShiftRealm>()
                    .equalTo("id.syncId", dbShift.id?.syncId)
                    .findFirst()
                ms?.cashoutId = cs?.cashoutId
                // Filling the domain shift's close time here means the action built after the
                // transaction always has a closed date.
                if (closingShift.closed == null) {
                    closingShift.closed = Date()
                }
                // Removes all CurrentShiftRealm objects, not just the matched one, so afterwards
                // no shift counts as current.
                realm.delete(CurrentShiftRealm::class.java)
            }
        }
        repository.syncActionsRepository.save(
            repository.closeShiftActionMapper.toAction(closingShift, cashierUid, System.currentTimeMillis())
        )
    }
}
