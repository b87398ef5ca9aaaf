/*
 * Runs one diagnostics pass over the ПИоТ setup and stores each probe result on the shared
 * diagnostics repository. execute moves onto the injected IO dispatcher, logs a start entry, then
 * writes installation flags, AIDL connection state, connection country, device info and a
 * timestamp into the repository in that order. Only after those writes does it ask
 * getPiotDiagnosticsResultUC for a verdict, then logs that verdict with the stored values.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.ip.IIpDetectorRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalModuleInstalledUC
import com.evdano.mobile.pos.common.IoDispatcher
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ObtainAndSavePiotDiagnosticInfoUC @Inject constructor(
    private val isEsmInstalledUC: IIsEsmInstalledUC,
    private val isChestnyLocalModuleInstalledUC: IIsChestnyLocalModuleInstalledUC,
    private val espAidlRepository: IEspAidlRepository,
    private val ipDetectorRepository: IIpDetectorRepository,
    private val piotDiagnosticsRepository: IPiotDiagnosticsRepository,
    private val getPiotDiagnosticsResultUC: IGetPiotDiagnosticsResultUC,
    private val writeLogUC: IWriteLogUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IObtainAndSavePiotDiagnosticInfoUC {

    private companion object {
        private const val TAG = "ObtainAndSavePiotDiagnosticInfoUC"
    }

    override suspend fun execute() = withContext(dispatcher) {

        writeLogUC.execute(LogLevel.INFO, "$TAG начало Диагностики ТС ПИоТ")

        piotDiagnosticsRepository.isPiotInstalled = isEsmInstalledUC.execute()
        piotDiagnosticsRepository.isChestnyLocalInstalled = isChestnyLocalModuleInstalledUC.execute()
        // Responding is true only when the status equals CONNECTED; every other status is stored
        // as false.
        piotDiagnosticsRepository.isPiotResponding = espAidlRepository.status() == EspAidlStatus.CONNECTED
        piotDiagnosticsRepository.connectionCountry = ipDetectorRepository.getInfo().country
        piotDiagnosticsRepository.piotInfo = espAidlRepository.getInfo()
        // Stamped after the five probes return, so it marks when this pass finished collecting
        // data.
        piotDiagnosticsRepository.lastDiagnosticsDate = Date()

        // Only the HasErrors result is logged as a failure; any other Result value counts as
        // success.
        val diagnosticsResultText =
            if (getPiotDiagnosticsResultUC.execute() == IGetPiotDiagnosticsResultUC.Result.HasErrors) "неуспешно"
            else "успешно"

        // Values are read back from the repository rather than from locals, so the log shows what
        // the repository holds after the writes.
        writeLogUC.execute(
            LogLevel.INFO,
            "$TAG Диагностика ТС ПИоТ завершена $diagnosticsResultText: " +
                    "isPiotInstalled=${piotDiagnosticsRepository.isPiotInstalled}, " +
                    "isPiotResponding=${piotDiagnosticsRepository.isPiotResponding}, " +
                    "isChestnyLocalInstalled=${piotDiagnosticsRepository.isChestnyLocalInstalled}, " +
                    "connectionCountry=${piotDiagnosticsRepository.connectionCountry}, " +
                    "piotInfo=${piotDiagnosticsRepository.piotInfo}"
        )
    }
}
