/*
 * Contract for loading one UniversalOperation by BaseId, which may return null.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.UniversalOperation

interface ILoadDemandUC {
    suspend fun execute(id: BaseId): UniversalOperation?
}
