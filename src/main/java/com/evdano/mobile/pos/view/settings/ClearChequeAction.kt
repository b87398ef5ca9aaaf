/*
 * Clears the cheque through the presenter's settingsInteractor, reading it from the presenter each
 * time the action is invoked.
 */
package com.evdano.mobile.pos.view.settings

import io.reactivex.CompletableSource

internal class ClearChequeAction(
    private val presenter: SettingsPresenterNew
): () -> CompletableSource {
    override fun invoke(): CompletableSource = presenter.settingsInteractor.clearCheque()
}
