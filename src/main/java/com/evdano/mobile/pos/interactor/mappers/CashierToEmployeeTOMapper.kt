/*
 * Builds the network employee reference for a cashier by turning its id into an href under the
 * given API URL, wrapped in MetaTO and EmployeeTO.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO

import dagger.Reusable

import javax.inject.Inject

@Reusable
class CashierToEmployeeTOMapper @Inject constructor() {

    fun toNetwork(cashier: Cashier, apiUrl: String) = EmployeeTO(MetaTO(cashier.id.run {
        getMsIdHref(apiUrl)
    }))

}
