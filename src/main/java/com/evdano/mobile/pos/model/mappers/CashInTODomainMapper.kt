/*
 * Builds the cash operation payload for a cash deposit, with hrefs for the operation and its shift
 * built from sync ids under the current API URL. Only the cash part of the sum is sent, and the
 * expense flag, cheque and environment are always null.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

import javax.inject.Inject

class CashInTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
) {

    fun toTO(domain: SyncAction.CashIn): MsCashOperationTO {

        val meta = MetaTO(domain.id.getSyncIdHref(getApiUrlUC.execute()))
        val shiftId = RetailShiftTO().apply {
            this.meta =
                MetaTO(domain.shiftId?.getSyncIdHref(getApiUrlUC.execute()))
        }
        // The formatted moment must be non-null, because it is asserted with !! below and a null
        // throws NullPointerException.
        val moment = DateFormatter.dateServerFormat(domain.moment)
        val sum = domain.sum.cash
        val name = domain.name
        val description = domain.description

        return MsCashOperationTO(
            meta = meta,
            retailShift = shiftId,
            name = name,
            moment = moment!!,
            description = description,
            sum = sum,
            isExpenseReceipt = null,
            cheque = null,
            environment = null,
        )
    }
}
