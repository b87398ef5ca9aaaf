/*
 * Supplies the presenter's cheque-clearing Completable as a deferred action, the step
 * SyncAfterOptionalClear runs before syncing.
 */
package com.evdano.mobile.pos.view.settings

import io.reactivex.CompletableSource

internal class ClearChequeBeforeSync(
        private val presenter: SettingsPresenterNew
) : () -> CompletableSource {

    override fun invoke(): CompletableSource {
        return presenter.settingsInteractor.clearCheque()
    }
}
