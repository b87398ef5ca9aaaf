/*
 * Turns a cashier into an employee reference whose href is built from the cashier's ms id under
 * the API URL supplied by the caller.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO

import dagger.Reusable

import javax.inject.Inject

@Reusable
class CashierToEmployeeTOMapper @Inject constructor() {

    fun toNetwork(cashier: Cashier, apiUrl: String): EmployeeTO = EmployeeTO(
        MetaTO(cashier.id.getMsIdHref(apiUrl))
    )
}
