/*
 * Writes the product folder flag to the same preference property that GetProductFolderModeUC
 * reads, so its next call sees the change.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.pos.IAppPreferences

import javax.inject.Inject

internal class SetProductFolderModeUC @Inject constructor(
    private val prefs: IAppPreferences
) : ISetProductFolderModeUC {

    override fun execute(enabled: Boolean) {
        prefs.areProductFoldersEnabled = enabled
    }
}
