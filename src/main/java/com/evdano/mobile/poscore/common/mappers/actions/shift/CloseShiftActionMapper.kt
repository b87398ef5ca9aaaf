/*
 * Turns a closed Shift into a SyncAction.CloseShift for syncing. It copies the shift's id, name,
 * open and closed values and cashout id, adds the given store, cashier and moment, and rebuilds
 * the fiscal cheque field by field. The mapper keeps no state.
 */
package com.evdano.mobile.poscore.common.mappers.actions.shift

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus

import javax.inject.Inject

class CloseShiftActionMapper @Inject constructor() {

    fun toAction(retailStoreId: String, shiftRealm: Shift, cashierUid: String, moment: Long): SyncAction.CloseShift {
        val id = shiftRealm.id
        val name = shiftRealm.name
        val open = shiftRealm.open
        // The !! throws a NullPointerException when closed is null, so call this only after the
        // shift has been closed.
        val closed = shiftRealm.closed!!
        val fiscalCheque = shiftRealm.fiscalCheque
        // A cheque is built only when start parameters exist. A cheque with only end data, or no
        // cheque at all, gives null, and any end data is lost.
        val chequeRealm = if (fiscalCheque != null && fiscalCheque.start != null) {
            val parameters = fiscalCheque.start!!
            // The start half always gets a null receiptsCount, while the end half below keeps its
            // own count. If end is null, the second part is null.
            ShiftFiscalCheque(ShiftFiscalParamsData(
                    fiscalDocumentNumber = parameters.fiscalDocumentNumber,
                    fiscalDocumentSign = parameters.fiscalDocumentSign,
                    fiscalDocumentDateTime = parameters.fiscalDocumentDateTime,
                    shiftNumber = parameters.shiftNumber,
                    fnNumber = parameters.fnNumber,
                    registrationNumber = parameters.registrationNumber,
                    receiptsCount = null,
                    fnsUrl = parameters.fnsUrl), shiftRealm.fiscalCheque?.end?.let {
                ShiftFiscalParamsData(
                        fiscalDocumentNumber = it.fiscalDocumentNumber,
                        fiscalDocumentSign = it.fiscalDocumentSign,
                        fiscalDocumentDateTime = it.fiscalDocumentDateTime,
                        shiftNumber = it.shiftNumber,
                        fnNumber = it.fnNumber,
                        registrationNumber = it.registrationNumber,
                        receiptsCount = it.receiptsCount,
                        fnsUrl = it.fnsUrl)
            })
        } else null

        val cashoutId = shiftRealm.cashoutId
        val uploadingStatus = UploadingStatus(moment)

        return SyncAction.CloseShift(retailStoreId, id, null,
                name, open, closed, chequeRealm,
                cashierUid, cashoutId, uploadingStatus)
    }
}
