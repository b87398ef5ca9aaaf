/*
 * Suspending query that returns an EspAidlStatus, which IsESPRequiredAndNotConnectedUC compares
 * against DISCONNECTED.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.models.EspAidlStatus

interface IPiotStatusEspAidlUC {
    suspend fun execute(): EspAidlStatus
}
