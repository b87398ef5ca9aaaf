/*
 * Converts the screen's MVI State into the ViewState the UI renders. Init maps to loading, a load
 * error maps to the error view, and the ready state maps to content whose fields are formatted
 * strings, or null when a value is absent.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetailsReplicationStatusDocInfo
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.State
import javax.inject.Inject

class ChestnyLocalModuleViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {
    fun map(state: State): ViewState {
        return when (state) {
            is State.Init -> ViewState.Loading
            is State.LoadError -> ViewState.Error
            is State.ReadyNew -> state.mapReady()
        }
    }

    /**
     * A blank inst becomes null, and a lastSync of 0 counts as never synced: 0 gives null, while
     * any other value is formatted as dd.MM.yyyy HH:mm. Each blocked database entry is null when
     * replicationStatus or that entry is null. requiresDownload maps true or false to the
     * localized yes or no string.
     */
    private fun State.ReadyNew.mapReady(): ViewState.Content =
        ViewState.Content(
            inst = details.inst.ifBlank { null },
            lastSync = details.lastSync.takeIf { it != 0L }?.let { lastSync ->
                DateFormatter.dateFormat(lastSync, "dd.MM.yyyy HH:mm")
            },
            status = details.status.chestnyValue,
            blockedCisDb = details.replicationStatus?.blockedCis?.toViewState(),
            blockedSeriesDb = details.replicationStatus?.blockedSeries?.toViewState(),
            blockedGtinDb = details.replicationStatus?.blockedGtin?.toViewState(),
            requiresDownload = details.requiresDownload?.let { yesOrNo ->
                resources.getString(if (yesOrNo) R.string.yes else R.string.no)
            },
            version = details.version,
        )

    /**
     * Counts become decimal strings, and a missing server count stays null. timeLag goes through
     * the same date formatter using an HH:mm pattern.
     */
    private fun ChestnyStatusDetailsReplicationStatusDocInfo.toViewState() = ViewState.Content.DbInfo(
        localDocCount = localDocCount.toString(),
        serverDocCount = serverDocCount?.toString(),
        timeLag = DateFormatter.dateFormat(timeLag, "HH:mm"),
    )

}
