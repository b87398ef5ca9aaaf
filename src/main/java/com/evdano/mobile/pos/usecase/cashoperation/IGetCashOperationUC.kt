/*
 * Contract for fetching one drawer cash operation by id, or null.
 */
package com.evdano.mobile.pos.usecase.cashoperation

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DrawerCashOperation

interface IGetCashOperationUC {

    suspend fun execute(id: BaseId): DrawerCashOperation?
}
