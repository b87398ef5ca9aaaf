/*
 * Reports whether product folders are enabled by reading the preference flag on each call, with no
 * caching.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.pos.IAppPreferences

import javax.inject.Inject

internal class GetProductFolderModeUC @Inject constructor(
    private val prefs: IAppPreferences
) : IGetProductFolderModeUC {

    override fun execute(): Boolean {
        return prefs.areProductFoldersEnabled
    }
}
