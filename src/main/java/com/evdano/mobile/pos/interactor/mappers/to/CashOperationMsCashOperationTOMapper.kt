/*
 * Converts a DrawerCashOperation into the MsCashOperationTO sent to the server, linking the
 * operation and its shift by sync-id hrefs under apiUrl and sending only the cash part of the sum.
 * A null id, shift, moment or sum throws NullPointerException, and isExpenseReceipt, cheque and
 * environment are always left null.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import javax.inject.Inject

class CashOperationMsCashOperationTOMapper @Inject constructor() {

    fun toNetwork(drawerCashOperation: DrawerCashOperation, apiUrl: String): MsCashOperationTO {
        return MsCashOperationTO(
            meta = MetaTO(
                drawerCashOperation.id!!.getSyncIdHref(apiUrl)
            ),
            retailShift = RetailShiftTO().apply {
                // The shift is sent only as a meta reference whose href is built from the shift's
                // sync id.
                meta = MetaTO(
                    drawerCashOperation.shift!!.id.getSyncIdHref(apiUrl)
                )
            },
            moment = DateFormatter.dateServerFormat(drawerCashOperation.moment!!)!!,
            sum = drawerCashOperation.sum!!.cash,
            name = drawerCashOperation.name,
            description = drawerCashOperation.description,
            isExpenseReceipt = null,
            cheque = null,
            environment = null
        )
    }
}
