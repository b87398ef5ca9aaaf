/*
 * Contract for getting the sale menu items for an advance-payment setting.
 */
package com.evdano.mobile.pos.usecase.salemenu

import com.evdano.mobile.domain.AdvancePayment

interface IGetSaleMenuItemsUC {

    suspend fun execute(advancePayment: AdvancePayment?): List<SaleMenuItem>
}
