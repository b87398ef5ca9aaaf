/*
 * Closes a shift in three steps. It may attach end-of-shift fiscal parameters, then in one Realm
 * transaction it marks the matching stored shift closed and clears the current-shift records.
 * After the transaction commits, it queues a close-shift sync action built from newShift.
 * Everything runs on the IO dispatcher.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun DataRepository2.performCloseShift(endFiscalParams : ShiftFiscalParamsData?, shift: Shift, cashierUid: String) {
    withContext(Dispatchers.IO) {
        val newShift = if (endFiscalParams != null) {
            shift.run {
                copy(
                    fiscalCheque = fiscalCheque?.copy(
                        end = endFiscalParams.takeIf{ it.receiptsCount!= null }?.run {
                            ShiftFiscalParamsData(
                                fiscalDocumentNumber,
                                fiscalDocumentSign,
                                fiscalDocumentDateTime,
                                shiftNumber,
                                fnNumber,
                                registrationNumber,
                                receiptsCount,
                                fnsUrl
                            )
                        }
                    )
                )
            }
        } else shift

        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val currentRealm = currentShiftMapper.toRealm(newShift)

                // If no stored shift has this syncId, the updates to sameShift below are all
                // skipped.
                val sameShift = realm.where(ShiftRealm::class.java).equalTo("id.syncId", currentRealm.id?.syncId).findFirst()

                //если дата закрытия не задана, ставим текущую
                if(currentRealm.closed == null) currentRealm.closed = Date()
                sameShift?.closeDate = currentRealm.closed
                sameShift?.isOpened = false

                // cashoutId is read from CurrentShiftRealm here because that table is cleared at
                // the end of this transaction.
                sameShift?.cashoutId = realm.where(CurrentShiftRealm::class.java).equalTo("id.syncId", currentRealm.id?.syncId).findFirst()?.cashoutId

                //доменной смене тоже ставим дату закрытия, если её нет
                if(newShift.closed == null)
                    newShift.closed = Date()

                // This deletes every CurrentShiftRealm row, not only the one matched above.
                realm.delete(CurrentShiftRealm::class.java)
            }
        }

        // This is reached only if the transaction did not throw, so no sync action is queued for a
        // failed close; the timestamp is epoch milliseconds.
        syncActionsRepository.save(closeShiftActionMapper.toAction( getCurrentRetailStoreId(), newShift, cashierUid, System.currentTimeMillis()))
    }
}
