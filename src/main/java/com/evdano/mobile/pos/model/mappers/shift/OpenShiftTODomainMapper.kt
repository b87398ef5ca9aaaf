/*
 * Builds a ShiftTO from a SyncAction.OpenShift, with the shift id turned into a meta href against
 * the API URL from getApiUrlUC. The open moment is formatted for the server, and any fiscal cheque
 * goes through ShiftFiscalChequeTODomainMapper.
 */
package com.evdano.mobile.pos.model.mappers.shift

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.ShiftTO
import javax.inject.Inject

class OpenShiftTODomainMapper @Inject constructor(
        private val getApiUrlUC: IGetApiUrlUC,
        private val shiftFiscalChequeTODomainMapper: ShiftFiscalChequeTODomainMapper,
) {

    fun toTO(domain: SyncAction.OpenShift): ShiftTO = with(domain) {

        val retailShiftTO = RetailShiftTO().apply {
            meta = MetaTO(id.getSyncIdHref(getApiUrlUC.execute()))
        }

        // closemoment and retailDrawerCashout are not passed here, so those ShiftTO fields keep
        // their declared defaults.
        ShiftTO(
            retailShift = retailShiftTO,
            name = name,
            openmoment = openmoment.let { DateFormatter.dateServerFormat(it) },
            cheque = cheque?.let { shiftCheque -> shiftFiscalChequeTODomainMapper.toTO(shiftCheque) }
        )
    }

}
