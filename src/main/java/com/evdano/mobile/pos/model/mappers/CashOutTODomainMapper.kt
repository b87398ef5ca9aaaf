/*
 * Builds the cash operation payload for a cash withdrawal, using the same sync-id hrefs and
 * cash-only sum as the deposit mapper. It also sends the expense receipt flag, the receipt mapped
 * by ReceiptTODomainMapper and the environment. Each mapped part is null when its domain value is
 * absent.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

import javax.inject.Inject

class CashOutTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val receiptMapper: ReceiptTODomainMapper,
    private val environmentMapper: EnvironmentTODomainMapper,
) {

    fun toTO(domain: SyncAction.CashOut): MsCashOperationTO {

        val meta = MetaTO(domain.id.getSyncIdHref(getApiUrlUC.execute()))
        val shiftId = RetailShiftTO().apply {
            this.meta =
                MetaTO(domain.shiftId?.getSyncIdHref(getApiUrlUC.execute()))
        }
        val moment = DateFormatter.dateServerFormat(domain.moment)
        val sum = domain.sum.cash
        val name = domain.name
        val description = domain.description
        val isExpenseReceipt = domain.isExpenseReceipt
        // Uses the single-argument toTO of the receipt mapper, unlike the advance mapper, which
        // also passes the recent cheque model and the formatted date.
        val expenseReceiptTO = domain.receipt?.let(receiptMapper::toTO)
        val environment = domain.environment?.let(environmentMapper::toTO)

        return MsCashOperationTO(
            meta = meta,
            retailShift = shiftId,
            name = name,
            moment = moment!!,
            description = description,
            sum = sum,
            isExpenseReceipt = isExpenseReceipt,
            cheque = expenseReceiptTO,
            environment = environment,
        )
    }
}
