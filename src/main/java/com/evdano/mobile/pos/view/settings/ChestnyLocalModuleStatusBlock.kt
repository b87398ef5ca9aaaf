/*
 * Passes a ready Chestny status message and its error flag straight to the presenter's view.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.piot.uc.ChestnyState
import kotlinx.coroutines.CoroutineScope

internal class ChestnyLocalModuleStatusBlock(
    private val presenter: SettingsPresenter2,
    private val message: String,
    private val isError: Boolean,
    private val status: ChestnyState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The hide flag is true only for ChestnyState.Initialization and false for any other
        // state.
        presenter.mView.showChestnyLocalStatus(
            textMessage = message,
            isError = isError,
            shouldHideContainer = status is ChestnyState.Initialization,
        )
    }
}
