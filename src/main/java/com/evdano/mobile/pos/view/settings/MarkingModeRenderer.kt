/*
 * When invoked, hands the marking-mode result fixed at construction to the view, which sets
 * marking visibility from it.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.piot.uc.IMarkingModeUC

class MarkingModeRenderer(
    private val presenter: SettingsPresenter,
    private val markingMode: IMarkingModeUC.Result
) {

    operator fun invoke() {
        presenter.mView.changeMarkingVisibility(markingMode)
    }

}
