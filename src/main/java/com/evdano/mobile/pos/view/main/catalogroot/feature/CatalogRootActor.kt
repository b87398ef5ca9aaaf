/*
 * Turns each catalog-root Action, together with the current State, into a Flow of Effects. Most
 * actions map to one fixed effect, while Init, FolderChanged and UpdateFolder first query the
 * folder use cases. Switching folders takes two actions: ChangeFolder emits ShowFolder with the
 * id, and FolderChanged resolves that id's name into ApplyFolder. UpdateFolder may emit no
 * effects, or two in order.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.pos.usecase.catalog.folders.IGetFolderUC
import com.evdano.mobile.pos.usecase.catalog.folders.IGetProductFolderModeUC
import com.evdano.mobile.pos.view.main.catalogroot.data.State

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CatalogRootActor @Inject constructor(
    private val getFolderUC: IGetFolderUC,
    private val getProductFolderModeUC: IGetProductFolderModeUC
) {

    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.Init -> {
            // Init always starts at the root, with an empty name, a null id and the folder mode
            // read from the use case.
            flowOf(
                Effect.GotInitData(
                    folderName = "",
                    folderId = null,
                    mode = getProductFolderModeUC.execute()
                )
            )
        }

        is Action.ChangeFolder -> {
            flowOf(Effect.ShowFolder(folderId = action.folderId))
        }

        is Action.FolderChanged -> {
            flowOf(applyFolder(action.folderId))
        }

        is Action.UpdateFolder -> {
            // Folders count as enabled in every view mode except LIST.
            val areFoldersEnabled = state.requireReady().viewMode != CatalogViewMode.LIST
            updateFolder(areFoldersEnabled)
        }

        is Action.Back -> {
            flowOf(Effect.Back)
        }

        is Action.OpenRootFolder -> {
            flowOf(Effect.OpenRootFolder)
        }

        is Action.OpenCreateProduct -> {
            flowOf(Effect.OpenCreateProduct)
        }

        is Action.OpenSettings -> {
            flowOf(Effect.OpenSettings)
        }
    }

    // When the folder mode differs from the state, reset to the root folder and apply the new mode
    private suspend fun updateFolder(areFoldersEnabled: Boolean): Flow<Effect> {
        val mode = getProductFolderModeUC.execute()
        // Example: in LIST view areFoldersEnabled is false, so a mode of true emits
        // ShowFolder(null) then ApplyMode(true). When the values match, nothing is emitted.
        return if (mode != areFoldersEnabled) {
            flow {
                emit(Effect.ShowFolder(folderId = null))
                emit(Effect.ApplyMode(mode = mode))
            }
        } else {
            emptyFlow()
        }
    }

    private suspend fun applyFolder(folderId: BaseId?): Effect.ApplyFolder {
        return coroutineScope {
            // A null id (the root) and a folder the use case cannot find both give an empty name,
            // and folderId is passed through unchanged.
            val name = folderId?.let {
                getFolderUC.execute(it)?.name.orEmpty()
            }.orEmpty()
            Effect.ApplyFolder(
                folderName = name,
                folderId = folderId
            )
        }
    }
}
