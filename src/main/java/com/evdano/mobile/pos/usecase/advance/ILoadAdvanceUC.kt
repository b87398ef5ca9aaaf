/*
 * Declares a suspending lookup that turns a BaseId into a UniversalOperation.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.UniversalOperation

interface ILoadAdvanceUC {

    suspend fun execute(id: BaseId): UniversalOperation
}
