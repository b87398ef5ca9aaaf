/*
 * Puts the local Chestny module's initializing status on the presenter's view, as a non-error
 * message with its container hidden.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.R
import kotlinx.coroutines.CoroutineScope

internal class ChestnyLocalModuleInitBlock(private val presenter: SettingsPresenter2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.mView.showChestnyLocalStatus(
            textMessage = presenter.mContext.getString(R.string.settings_chestny_local_module_initializing),
            isError = false,
            shouldHideContainer = true,
        )
    }
}
