/*
 * Runs the presenter's FFD version check use case once and hands its result back to the caller
 * unchanged.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.components.usecase.ICheckFfdVersionUC
import kotlinx.coroutines.CoroutineScope

internal class FfdVersionBlock(private val presenter: SettingsPresenter2) {
    suspend operator fun invoke(scope: CoroutineScope): ICheckFfdVersionUC.Result = presenter.checkFfdVersionUC.execute()
}
