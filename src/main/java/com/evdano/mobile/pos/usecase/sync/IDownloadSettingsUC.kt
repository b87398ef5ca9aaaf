/*
 * Contract for the settings download, which returns the merged Settings it saved.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.poscore.model.Settings

interface IDownloadSettingsUC {
    suspend fun execute(): Settings
}
