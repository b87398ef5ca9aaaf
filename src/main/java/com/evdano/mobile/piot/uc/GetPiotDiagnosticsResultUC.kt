/*
 * Turns saved diagnostics into one of three verdicts, working on the IO dispatcher. It returns
 * NoData when no diagnostics date is stored. Otherwise it returns Ok only when every check passes,
 * and HasErrors when any check fails.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.models.LocalModuleStatus
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPiotDiagnosticsResultUC @Inject constructor(
    private val repository: IPiotDiagnosticsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetPiotDiagnosticsResultUC {

    override suspend fun execute(): IGetPiotDiagnosticsResultUC.Result =
        withContext(dispatcher) {
            if (repository.lastDiagnosticsDate == null) {
                IGetPiotDiagnosticsResultUC.Result.NoData
            } else {
                val isPiotInstalled = repository.isPiotInstalled
                val piotInfo = repository.piotInfo
                val chestnyLocalInstalled = repository.isChestnyLocalInstalled
                // The safe-call chain gives null when piotInfo or lm is null, and null is not
                // READY, so this check then fails.
                val chestnyLocalReady = piotInfo?.lm?.status == LocalModuleStatus.READY
                val isLocationAcceptable = isAcceptedCountry(repository.connectionCountry)

                // Example: PIoT is installed, piotInfo is present, and the local module is
                // installed and READY, but the country is neither RU nor UNKNOWN, so the result is
                // HasErrors.
                if (isPiotInstalled && piotInfo != null && chestnyLocalInstalled && chestnyLocalReady && isLocationAcceptable) {
                    IGetPiotDiagnosticsResultUC.Result.Ok
                } else {
                    IGetPiotDiagnosticsResultUC.Result.HasErrors
                }
            }
        }


    /**
     * A null country falls to else and is rejected, while UNKNOWN is accepted.
     */
    private fun isAcceptedCountry(country: IpCountry?): Boolean {
        return when (country) {
            IpCountry.RU -> true
            IpCountry.UNKNOWN -> true
            else -> false
        }
    }
}
