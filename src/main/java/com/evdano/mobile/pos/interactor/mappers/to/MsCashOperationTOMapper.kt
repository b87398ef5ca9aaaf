/*
 * Converts a CashOperation into the MsCashOperationTO sent to the server, referencing the
 * operation and its shift by sync-id hrefs under apiUrl and sending only the cash part of the sum.
 * A null result from DateFormatter.dateServerFormat throws, and isExpenseReceipt, cheque and
 * environment are always left null.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

class MsCashOperationTOMapper {

    fun apply(cashOperation: CashOperation, apiUrl: String): MsCashOperationTO {
        return MsCashOperationTO(
                meta = MetaTO(
                        cashOperation.id.getSyncIdHref(apiUrl)
                ),
                retailShift = RetailShiftTO().apply {
                    meta = MetaTO(cashOperation.shiftId.getSyncIdHref(apiUrl))
                },
                moment = DateFormatter.dateServerFormat(cashOperation.moment)!!,
                sum = cashOperation.sum.cash,
                name = cashOperation.name,
                description = cashOperation.description,
                isExpenseReceipt = null,
                cheque = null,
                environment = null
        )
    }
}
