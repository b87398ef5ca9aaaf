/*
 * Describes what the Chestny local module screen can show: a loading placeholder, an error, or
 * content whose nullable text fields are null when there is nothing to display.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module

sealed class ViewState {
    data object Loading : ViewState()

    data class Content(
        val inst: String?,
        val lastSync: String?,
        val status: String,
        val blockedCisDb: DbInfo?,
        val blockedSeriesDb: DbInfo?,
        val blockedGtinDb: DbInfo?,
        val requiresDownload: String?,
        val version: String?,
    ) : ViewState() {
        data class DbInfo(
            val localDocCount: String,
            val serverDocCount: String?,
            val timeLag: String,
        )
    }

    data object Error : ViewState()
}
