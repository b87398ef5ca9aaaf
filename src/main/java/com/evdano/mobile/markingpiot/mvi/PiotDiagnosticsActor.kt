/*
 * Turns requests from the PIoT diagnostics screen into flows of Effects for an MVI store.
 * bootstrap runs diagnostics when nothing is stored yet and otherwise reads the saved results. act
 * maps each Wish to a flow. runDiagnostics runs the obtain-and-save use case and then reads the
 * results. readDiagnostics merges stored repository fields with live device, shift and settings
 * values into one GotData, logs it and returns it.
 */
package com.evdano.mobile.markingpiot.mvi

import android.os.Build

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.markingpiot.PiotDiagnosticsViewStateMapper
import com.evdano.mobile.notification_config.IIsPosUpdateAvailableUC
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoUC
import com.evdano.mobile.pos.BuildConfig
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull

class PiotDiagnosticsActor @Inject constructor(
    private val repository: IPiotDiagnosticsRepository,
    private val obtainAndSavePiotDiagnosticInfoUC: IObtainAndSavePiotDiagnosticInfoUC,
    private val getPiotDiagnosticsResultUC: IGetPiotDiagnosticsResultUC,
    private val isPosUpdateAvailableUC: IIsPosUpdateAvailableUC,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val shiftRepository: IShiftRepository,
    private val markingSettingsRepository: IMarkingSettingsRepo,
    private val writeLogUC: IWriteLogUC,
    private val viewStateMapper: PiotDiagnosticsViewStateMapper
) {

    private companion object {
        private const val TAG = "PiotDiagnosticsActor"
    }

    fun bootstrap(): Flow<Effect> = flow {
        // With no stored date, GotNoData is emitted first so the screen has a state right away.
        // The following flow then emits DiagnosticsStarted and then GotData or GotNoData.
        if (repository.lastDiagnosticsDate == null) {
            emit(Effect.GotNoData)

            emitAll(runDiagnostics())
        } else {
            emit(readDiagnostics())
        }
    }

    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> flowOf(Effect.Back)
        Wish.Diagnostic -> runDiagnostics()
        // This is the only wish that uses the state: the mapped view state is copied as its
        // toString text.
        Wish.Copy -> flowOf(Effect.Copy(viewStateMapper.map(state).toString()))
    }

    private fun runDiagnostics(): Flow<Effect> = flow {
        emit(Effect.DiagnosticsStarted)

        // This call must finish before readDiagnostics so that the date and flags read there come
        // from this run.
        obtainAndSavePiotDiagnosticInfoUC.execute()

        emit(readDiagnostics())
    }

    private suspend fun readDiagnostics(): Effect {
        // If the repository still holds no date after saving, the result is GotNoData rather than
        // partial data.
        val date = repository.lastDiagnosticsDate ?: return Effect.GotNoData

        val diagnosticsResult = getPiotDiagnosticsResultUC.execute()
        val hasErrors = diagnosticsResult == IGetPiotDiagnosticsResultUC.Result.HasErrors
        // A failure or a missing device yields a null shift state instead of ending the flow.
        val shiftState = runCatching { kkmDeviceManager.currentDevice.awaitSingleOrNull()?.getShiftState() }.getOrNull()
        val backendDriverVersion = kkmDeviceManager.deviceInfo?.driverVersion?.takeIf { it.isNotBlank() }
        // This call is not wrapped in runCatching, so an error from the shift stream propagates
        // out of readDiagnostics.
        val isAppShiftOpen = shiftRepository.isAppShiftOpen().awaitFirst()
        val connectionUrl =
            markingSettingsRepository.piotHost?.takeIf { it.isNotBlank() }?.takeIf { repository.isPiotInstalled }

        val gotData = Effect.GotData(
            hasErrors = hasErrors,
            isPosUpdateAvailable = isPosUpdateAvailableUC.execute(),
            lastDiagnosticsDate = date,
            connectionCountry = repository.connectionCountry,
            isPiotInstalled = repository.isPiotInstalled,
            isPiotResponding = repository.isPiotResponding,
            isChestnyLocalInstalled = repository.isChestnyLocalInstalled,
            piotInfo = repository.piotInfo,
            isPosShiftOpen = isAppShiftOpen,
            kkmShiftState = shiftState,
            dkktVersion = backendDriverVersion,
            piotAddress = connectionUrl,
            posVersion = BuildConfig.VERSION_NAME.takeIf { it.isNotBlank() },
            os = Build.VERSION.RELEASE.takeIf { !it.isNullOrBlank() },
        )

        // The INFO entry records the success flag and the full GotData.
        writeLogUC.execute(
            LogLevel.INFO,
            "$TAG Диагностика ТС ПИоТ завершена ${if (hasErrors) "неуспешно" else "успешно"}: $gotData"
        )

        return gotData
    }

}
