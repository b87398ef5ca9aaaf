/*
 * Loads the regional toggles and renders the KKT section on the main dispatcher when the fiscal
 * API feature toggle is on; otherwise it does nothing.
 */
package com.evdano.mobile.pos.view.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FiscalSyncBlock(private val presenter: SettingsPresenter2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (presenter.moduleConfiguration.featureToggles.isFiscalApiEnabled) {
            withContext(Dispatchers.Main) {
                val toggles = presenter.getRegionalTogglesUC.execute()
                presenter.renderKktSection(toggles)
            }
        }
    }
}
