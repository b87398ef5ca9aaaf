/*
 * Turns the diagnostics screen's MVI State into a ViewState made of display strings. The state
 * type picks the branch: Init passes through, NoData gives only the last-diagnostic date and the
 * progress flag, and Data fills every row. In the Data branch, a missing or unusable value becomes
 * one shared localized failure string. Booleans become paired localized texts through small
 * helpers. All text comes from the injected resource delegate, and the last-diagnostic date is
 * built by the injected mapper against the current time.
 */
package com.evdano.mobile.markingpiot

import com.evdano.markingpiot.R
import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.markingpiot.mvi.State
import com.evdano.mobile.piot.mappers.IDiagnosticLastDateMapper
import com.evdano.mobile.piot.models.LocalModuleStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import java.util.Date
import javax.inject.Inject

class PiotDiagnosticsViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val diagnosticLastDateMapper: IDiagnosticLastDateMapper
) {

    /**
     * The when covers the three State subtypes directly, so adding a new State subtype means this
     * mapping must handle it.
     */
    fun map(state: State): ViewState = when (state) {
        is State.Init -> ViewState.Init
        is State.Ready.NoData -> mapNoData(state)
        is State.Ready.Data -> mapData(state)
    }

    /**
     * Passes null as the last date, so the date mapper decides what to show when no diagnostic has
     * been recorded; Date() is the reference time.
     */
    private fun mapNoData(state: State.Ready.NoData) = ViewState.Content.NoData(
        diagnosticLastDate = diagnosticLastDateMapper.map(Date(), null),
        isDiagnosticInProgress = state.isDiagnosticInProgress,
    )

    /**
     * The failure text is fetched once and reused as the fallback for every nullable row, so all
     * unknown values read the same.
     */
    private fun mapData(state: State.Ready.Data): ViewState.Content.Data {
        val failedToGet = resources.getString(R.string.diagnostic_piot_esp_failed_to_get)
        val piotInfo = state.piotInfo
        val localModuleInfo = piotInfo?.lm
        // a zero sync timestamp is treated as missing
        val localModuleSyncTs = localModuleInfo?.lastSync?.takeIf { it != 0L }
        // An UNKNOWN country is shown as the failure text, like null. The check timeout is divided
        // by 1000.0, so a value of 2500 is shown as "2.5".
        return ViewState.Content.Data(
            isCopyButtonVisible = state.isCopyButtonVisible,
            isDiagnosticInProgress = state.isDiagnosticInProgress,
            warningMessage = resources.getString(R.string.diagnostic_piot_esp_has_errors).takeIf { state.hasErrors },
            diagnosticLastDate = diagnosticLastDateMapper.map(Date(), state.lastDiagnosticsDate),
            connectionCountry = state.connectionCountry?.takeIf { it != IpCountry.UNKNOWN }?.name ?: failedToGet,
            piotInstalled = installedText(state.isPiotInstalled),
            piotResponding = respondingText(state.isPiotResponding),
            piotId = piotInfo?.tspiotId ?: failedToGet,
            piotCheckTimeout = piotInfo?.codesCheckTimeout?.let { (it / 1000.0).toString() } ?: failedToGet,
            piotAddress = state.piotAddress ?: failedToGet,
            localModuleInstalled = installedText(state.isChestnyLocalInstalled),
            localModuleStatus = toStatusText(localModuleInfo?.status, failedToGet),
            localModuleVersion = localModuleInfo?.version ?: failedToGet,
            localModuleIp = localModuleInfo?.ip ?: failedToGet,
            localModulePort = localModuleInfo?.port?.let { it.toString() } ?: failedToGet,
            localModuleLogin = localModuleInfo?.login ?: failedToGet,
            localModuleLastSync = localModuleInfo?.let {
                // The date is formatted only when the module info exists and its sync time is
                // neither null nor zero; either missing case falls back to the failure text.
                localModuleSyncTs?.let { ts ->
                    DateFormatter.dateFormat(ts, "dd.MM.yyyy HH:mm")
                } ?: failedToGet
            } ?: failedToGet,
            posVersion = posVersion(state) ?: failedToGet,
            os = state.os?.let { "Android $it" } ?: failedToGet,
            cashRegisterShift = shiftText(state.isPosShiftOpen),
            kktSerialNumber = piotInfo?.kktSerial ?: failedToGet,
            fnSerialNumber = piotInfo?.fnSerial ?: failedToGet,
            kktInn = piotInfo?.kktInn ?: failedToGet,
            kktShift = state.kkmShiftState.toShiftText(failedToGet),
            dkktVersion = state.dkktVersion ?: failedToGet
        )
    }

    /**
     * Returns null when no version is known, and the caller then substitutes the failure text.
     * When an update is available, "5.1" becomes "5.1, " followed by the update notice.
     */
    private fun posVersion(state: State.Ready.Data) = state.posVersion?.let { posVersion ->
        if (state.isPosUpdateAvailable) {
            "$posVersion, ${resources.getString(R.string.diagnostic_piot_pos_update_available)}"
        } else {
            posVersion
        }
    }

    private fun installedText(installed: Boolean) = resources.getString(
        if (installed) R.string.diagnostic_piot_esp_installed else R.string.diagnostic_piot_esp_not_installed
    )

    private fun respondingText(available: Boolean) = resources.getString(
        if (available) R.string.diagnostic_piot_esp_answers else R.string.diagnostic_piot_esp_doesnt_answer
    )

    /**
     * Each of the four listed statuses gets its own text; the else branch catches null and any
     * status not listed, and shows the failure text.
     */
    private fun toStatusText(status: LocalModuleStatus?, failedToGet: String): String = when (status) {
        LocalModuleStatus.READY -> resources.getString(R.string.diagnostic_piot_esp_ready_to_work)
        LocalModuleStatus.SYNC_ERROR -> resources.getString(R.string.diagnostic_piot_esp_local_module_sync_error)
        LocalModuleStatus.INITIALIZATION -> resources.getString(R.string.diagnostic_piot_esp_local_module_initialization)
        LocalModuleStatus.NOT_CONFIGURED -> resources.getString(R.string.diagnostic_piot_esp_local_module_not_configured)
        else -> failedToGet
    }

    /**
     * This reflects the POS shift flag; the shift state reported by the register is rendered
     * separately by toShiftText.
     */
    private fun shiftText(shiftState: Boolean) = resources.getString(
        if (shiftState) R.string.diagnostic_piot_esp_shift_opened else R.string.diagnostic_piot_esp_shift_closed
    )

    /**
     * OPEN_OR_EXPIRED is shown with the same "opened" text as OPEN, not as expired; only EXPIRED
     * gets the expired text, and a null state shows the failure text.
     */
    private fun ShiftState?.toShiftText(failedToGet: String) = when (this) {
        ShiftState.OPEN_OR_EXPIRED,
        ShiftState.OPEN -> resources.getString(R.string.diagnostic_piot_esp_shift_opened)
        ShiftState.CLOSED -> resources.getString(R.string.diagnostic_piot_esp_shift_closed)
        ShiftState.EXPIRED -> resources.getString(R.string.diagnostic_piot_esp_shift_expired)
        null -> failedToGet
    }
}
