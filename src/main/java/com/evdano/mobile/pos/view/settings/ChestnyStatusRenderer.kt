/*
 * Forwards a marking-status message and error flag to the presenter's view when invoked.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.piot.uc.ChestnyState

class ChestnyStatusRenderer(
    private val presenter: SettingsPresenter,
    private val message: String,
    private val isError: Boolean,
    private val status: ChestnyState
) {
    operator fun invoke() {
        // The third flag is true only while the status is ChestnyState.Initialization.
        presenter.mView.showMarkingStatus(
            message,
            isError,
            status is ChestnyState.Initialization
        )
    }
}
