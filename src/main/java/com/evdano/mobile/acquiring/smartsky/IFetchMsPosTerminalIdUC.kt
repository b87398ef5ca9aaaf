/*
 * Contract for fetching a terminal id, which may throw AcquiringDefaultBuildException instead of
 * returning one.
 */
package com.evdano.mobile.acquiring.smartsky

import com.evdano.mobile.acquiring.common.AcquiringDefaultBuildException

interface IFetchMsPosTerminalIdUC {
    @Throws(AcquiringDefaultBuildException::class)
    suspend fun execute(): String
}
