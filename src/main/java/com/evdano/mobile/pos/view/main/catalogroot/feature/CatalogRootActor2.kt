/*
 * Turns each Action into a flow of Effects for the catalog root screen. Init reads the saved view
 * mode from local settings. FolderChanged looks up the folder's name through the use case.
 * UpdateFolder compares the saved mode with the mode in the Ready state and emits only when they
 * differ. The other actions map one-to-one onto a single Effect.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.usecase.catalog.folders.IGetFolderUC
import com.evdano.mobile.pos.view.main.catalogroot.data.State

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CatalogRootActor2
@Inject internal constructor(
    private val getFolderUC: IGetFolderUC,
    private val localSettingsRepo: ILocalSettingsRepo
) : ICatalogRootActor {
    override suspend fun act(state: State, action: Action) = when (action) {
        Action.Init -> flowOf(
            Effect.GotInitData2("", null, localSettingsRepo.catalogViewMode)
        )
        is Action.ChangeFolder -> flowOf(Effect.ShowFolder(action.folderId))
        is Action.FolderChanged -> flowOf<Effect>(applyFolder(action.folderId))
        // requireReady throws unless the state is Ready, so UpdateFolder must only arrive after
        // the state has become Ready.
        Action.UpdateFolder -> updateFolder(state.requireReady().viewMode)
        Action.Back -> flowOf(Effect.Back)
        Action.OpenRootFolder -> flowOf(Effect.OpenRootFolder)
        Action.OpenCreateProduct -> flowOf(Effect.OpenCreateProduct)
    }

    private suspend fun updateFolder(stateViewMode: CatalogViewMode): Flow<Effect> {
        val newViewMode = localSettingsRepo.catalogViewMode

        // When the mode is unchanged, no effects are emitted, so repeated refreshes do nothing.
        if (newViewMode == stateViewMode) {
            return emptyFlow()
        }

        // Switching to or from the list layout also resets the shown folder
        return if (newViewMode == CatalogViewMode.LIST || stateViewMode == CatalogViewMode.LIST) {
            // For example, switching from LIST to another mode emits ShowFolder(null) first and
            // then ApplyMode2, in that order.
            flow {
                emit(Effect.ShowFolder(null))
                emit(Effect.ApplyMode2(newViewMode))
            }
        } else {
            flowOf(Effect.ApplyMode2(newViewMode))
        }
    }

    private suspend fun applyFolder(folderId: BaseId?): Effect.ApplyFolder = coroutineScope {
        // If folderId is null or the lookup returns null, the name is null and becomes an empty
        // title.
        val name = folderId?.let { getFolderUC.execute(it)?.name }

        Effect.ApplyFolder(name.orEmpty(), folderId)
    }
}
