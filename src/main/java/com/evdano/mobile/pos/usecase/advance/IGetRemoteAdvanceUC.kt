/*
 * Suspending contract, implemented by GetRemoteAdvanceUC, returning an Advance for an id.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId

interface IGetRemoteAdvanceUC {

    suspend fun execute(id: BaseId): Advance
}
