/*
 * Turns a Shift into a SyncAction.OpenShift for syncing, copying its id, name and open value and
 * adding the given store, cashier and moment. Unlike the close-shift mapper, it sends no closed
 * value, no cashout id and no end fiscal data.
 */
package com.evdano.mobile.poscore.common.mappers.actions.shift

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus

import javax.inject.Inject

class OpenShiftActionMapper @Inject constructor() {

    fun toAction(retailStoreId: String, shift: Shift, cashierUid: String, moment: Long): SyncAction.OpenShift {
        val id = shift.id
        val name = shift.name
        val open = shift.open

        val fiscalCheque = shift.fiscalCheque
        // Fiscal data is kept only when start parameters exist. The cheque's second part is always
        // null, and receiptsCount is cleared.
        val chequeRealm = if (fiscalCheque != null && fiscalCheque.start != null) {
            val parameters = fiscalCheque.start!!
            ShiftFiscalCheque(ShiftFiscalParamsData(
                    fiscalDocumentNumber = parameters.fiscalDocumentNumber,
                    fiscalDocumentSign = parameters.fiscalDocumentSign,
                    fiscalDocumentDateTime = parameters.fiscalDocumentDateTime,
                    shiftNumber = parameters.shiftNumber,
                    fnNumber = parameters.fnNumber,
                    registrationNumber = parameters.registrationNumber,
                    receiptsCount = null,
                    fnsUrl = parameters.fnsUrl), null)
        } else null

        val uploadingStatus = UploadingStatus(moment)

        return SyncAction.OpenShift(retailStoreId, id, null,
                name, open, chequeRealm,
                cashierUid, uploadingStatus)
    }
}
