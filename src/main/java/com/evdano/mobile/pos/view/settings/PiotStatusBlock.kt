/*
 * Reads the last PIOT diagnostics date and maps it, against the current time, into a subtext
 * message, then shows the PIOT status with progress off and the container hidden.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.R
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class PiotStatusBlock(private val presenter: SettingsPresenter2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lastDiagnosticsDate = presenter.piotDiagnosticsRepository.getLastDiagnosticsDate()
        val diagnosticsMessage = presenter.diagnosticLastDateMapper.map(
            currentDate = Date(),
            lastDiagnosticDate = lastDiagnosticsDate
        )

        presenter.mView.showPiotStatus(
            text = presenter.resources.getString(R.string.settings_piot_esp_aidl_progress),
            showProgress = false,
            shouldHideContainer = true,
            subtext = diagnosticsMessage
        )
    }
}
