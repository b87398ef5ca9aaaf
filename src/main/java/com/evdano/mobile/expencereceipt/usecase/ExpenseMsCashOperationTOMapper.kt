/*
 * Builds the MsCashOperationTO sent to the server from a domain Expense. The expense id and shift
 * id become meta hrefs built from the API URL that getApiUrlUC returns. The moment is formatted as
 * a server date string, and the receipt and environment go through their own mappers.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.domain.Expense
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper
import javax.inject.Inject

class ExpenseMsCashOperationTOMapper @Inject constructor(
    private val receiptMapper: ReceiptTODomainMapper,
    private val getApiUrlUC: IGetApiUrlUC,
    private val environmentMapper: EnvironmentTODomainMapper
) {
    /**
     * The constructor arguments are positional, so their order has to match MsCashOperationTO's
     * parameter order.
     */
    fun toTO(domain: Expense) = MsCashOperationTO(
        MetaTO(domain.id.getSyncIdHref(getApiUrlUC.execute())),
        RetailShiftTO().also {
            // The shift is sent as a RetailShiftTO that carries only its meta href.
            it.meta = MetaTO(domain.shiftId.getSyncIdHref(getApiUrlUC.execute()))
        },
        domain.name,
        DateFormatter.dateServerFormat(domain.moment)!!,
        domain.description,
        domain.sum.cash,
        true,
        domain.receipt?.let {
            receiptMapper.toTO(it)
        },
        environmentMapper.toTO(domain.environment)
    )
}
