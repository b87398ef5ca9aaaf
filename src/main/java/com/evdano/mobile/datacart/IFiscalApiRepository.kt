/*
 * Streams FiscalApiStatus updates for a single sync id as a Flow.
 */
package com.evdano.mobile.datacart

import kotlinx.coroutines.flow.Flow

interface IFiscalApiRepository {

    fun getStatus(syncId: String)
            : Flow<FiscalApiStatus>

}
