/*
 * Reads all stored actions on the IO dispatcher and converts each record into ActionData.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReadActionsUC @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IReadActionsUC {
    override suspend operator fun invoke(): List<ActionData> = withContext(dispatcher) {
        // Fields map by position: time becomes timestamp and logAction becomes typeId, with
        // payload and cashierUid unchanged; the result is a mutable list exposed as List.
        dataRepository.readActions()
                .map { ActionData(it.time, it.logAction, it.payload, it.cashierUid) }
                .toMutableList()
    }
}
