/*
 * Implements the online validation logger by storing each logged exchange as a failure entry in
 * the repository. log returns at once, because the store call runs in a coroutine launched on the
 * supplied scope. Entries are therefore written asynchronously, and none are written after that
 * scope is cancelled.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.pos.components.piot.loggers.ValidationLoggerOnline

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PiotOnlineValidationLogger(
    val offlineTrackingRepository: IChestnyCodeValidationFailRepository,
    val scope: CoroutineScope
) : ValidationLoggerOnline {

    override fun log(
        method: String,
        url: String,
        body: String,
        status: Int,
        response: String
    ) {
        // Each entry has id null and is tagged ONLINE with request type CALRERA_CODES_CHECK. Its
        // request record is stamped with a Date taken when the coroutine runs, not when log was
        // called.
        scope.launch {
            offlineTrackingRepository.store(
                ChestnyCodeValidationFail.All(
                    id = null,
                    url = url,
                    responseCode = status,
                    requestJson = body,
                    responseJson = response,
                    requestType = ChestnyCodeValidationFail.RequestType.CALRERA_CODES_CHECK,
                    validationType = ChestnyCodeValidationFail.ValidationType.ONLINE,
                    request = ChestnyCodeValidationFail.All.ChestnyRequest(
                        "",
                        Date()
                    )
                )
            )
        }
    }
}
