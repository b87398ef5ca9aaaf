/*
 * Builds a ShiftTO transfer object from a SyncAction.CloseShift, turning the shift id and the
 * optional cashout id into meta hrefs against the API URL from getApiUrlUC. Both moments are
 * formatted with DateFormatter.dateServerFormat, and the optional fiscal cheque is handed to
 * ShiftFiscalChequeTODomainMapper.
 */
package com.evdano.mobile.pos.model.mappers.shift

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailDrawerCashoutTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.ShiftTO
import javax.inject.Inject

class CloseShiftTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val shiftFiscalChequeTODomainMapper: ShiftFiscalChequeTODomainMapper,
) {

    fun toTO(domain: SyncAction.CloseShift): ShiftTO = with(domain) {

        // cashoutTO stays null when cashoutId is null or getSyncIdHref returns null, and
        // retailDrawerCashout is then null.
        val cashoutTO = cashoutId?.getSyncIdHref(getApiUrlUC.execute())?.let { href ->
            RetailDrawerCashoutTO(meta = MetaTO(href))
        }

        val retailShiftTO = RetailShiftTO().apply {
            // The API URL is read once more here, so both hrefs use whatever execute() returns at
            // each call.
            meta = MetaTO(id.getSyncIdHref(getApiUrlUC.execute()))
        }

        ShiftTO(
            retailShift = retailShiftTO,
            name = name,
            openmoment = openmoment.let { DateFormatter.dateServerFormat(it) },
            closemoment = closemoment.let { DateFormatter.dateServerFormat(it) },
            retailDrawerCashout = cashoutTO,
            cheque = cheque?.let { shiftCheque -> shiftFiscalChequeTODomainMapper.toTO(shiftCheque) }
        )
    }

}
