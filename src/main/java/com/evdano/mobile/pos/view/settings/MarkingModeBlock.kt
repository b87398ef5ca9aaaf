/*
 * Hands the marking mode result fixed at construction to the presenter's view, which changes
 * marking visibility from it when invoked.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.piot.uc.IMarkingModeUC
import kotlinx.coroutines.CoroutineScope

internal class MarkingModeBlock(
    private val presenter: SettingsPresenter2,
    private val markingMode: IMarkingModeUC.Result
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.mView.changeMarkingVisibility(markingMode)
    }
}
