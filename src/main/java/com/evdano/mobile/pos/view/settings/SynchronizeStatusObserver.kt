/*
 * Only when isFiscalApiEnabled is on, it reads the regional toggles and renders the KKT section
 * from them; otherwise it returns without doing anything.
 */
package com.evdano.mobile.pos.view.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SynchronizeStatusObserver(
    private val presenter: SettingsPresenter
) {
    suspend operator fun invoke() {
        if (presenter.moduleConfiguration.featureToggles.isFiscalApiEnabled) {
            // Both the use case call and the render run on the main dispatcher, and the caller
            // resumes after both finish.
            withContext(Dispatchers.Main) {
                val regionalToggles = presenter.getRegionalTogglesUC.execute()
                presenter.renderKktSection(regionalToggles)
            }
        }
    }
}
