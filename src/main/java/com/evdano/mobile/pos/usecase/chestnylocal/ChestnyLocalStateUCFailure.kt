/*
 * Answers every execute() call with ChestnyState.Failure, reading no settings and querying no
 * module, as an injectable IChestnyLocalStateUC.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.piot.uc.ChestnyState
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC
import javax.inject.Inject

class ChestnyLocalStateUCFailure @Inject constructor() : IChestnyLocalStateUC {
    override suspend fun execute(): ChestnyState = ChestnyState.Failure
}
