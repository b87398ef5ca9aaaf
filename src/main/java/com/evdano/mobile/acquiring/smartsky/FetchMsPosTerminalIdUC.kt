/*
 * Implements the terminal-id lookup, but execute never returns a value; every call throws
 * AcquiringDefaultBuildException.
 */
package com.evdano.mobile.acquiring.smartsky

import android.content.Context
import com.evdano.mobile.acquiring.common.AcquiringDefaultBuildException
import javax.inject.Inject

class FetchMsPosTerminalIdUC @Inject constructor(
    private val appContext: Context
) : IFetchMsPosTerminalIdUC {

    @Throws(AcquiringDefaultBuildException::class)
    override suspend fun execute(): String {
        throw AcquiringDefaultBuildException()
    }
}
