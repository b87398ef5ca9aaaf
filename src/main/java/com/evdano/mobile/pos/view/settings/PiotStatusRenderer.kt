/*
 * Shows a marking-status message like ChestnyStatusRenderer, but always passes false as the third
 * flag.
 */
package com.evdano.mobile.pos.view.settings

class PiotStatusRenderer(
    private val presenter: SettingsPresenter,
    private val message: String,
    private val isError: Boolean
) {
    operator fun invoke() {
        presenter.mView.showMarkingStatus(
            message,
            isError,
            false
        )
    }
}
