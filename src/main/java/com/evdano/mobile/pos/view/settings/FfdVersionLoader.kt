/*
 * Runs the presenter's checkFfdVersionUC and returns its Result, suspending until execute()
 * finishes.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.components.usecase.ICheckFfdVersionUC

class FfdVersionLoader(private val presenter: SettingsPresenter) {
    suspend operator fun invoke(): ICheckFfdVersionUC.Result = presenter.checkFfdVersionUC.execute()
}
