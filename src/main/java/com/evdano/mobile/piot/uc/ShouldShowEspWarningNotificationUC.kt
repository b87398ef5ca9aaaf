/*
 * Decides on the IO dispatcher whether the ESP warning notification is shown. It returns true when
 * ESP is required but not connected, or when the PIoT diagnostics report errors.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ShouldShowEspWarningNotificationUC @Inject constructor(
    private val getPiotDiagnosticsResultUC: IGetPiotDiagnosticsResultUC,
    private val isESPRequiredAndNotConnectedUC: IIsESPRequiredAndNotConnectedUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IShouldShowEspWarningNotificationUC {

    override suspend fun execute(): Boolean = withContext(dispatcher) {
        // Both checks run on every call, in this order, even when the first already returns true,
        // because the OR is applied only after both results are in.
        val espRequiredAndNotConnected = isESPRequiredAndNotConnectedUC.execute()
        val piotDiagnosticsResult = getPiotDiagnosticsResultUC.execute()

        espRequiredAndNotConnected || piotDiagnosticsResult == IGetPiotDiagnosticsResultUC.Result.HasErrors
    }
}
