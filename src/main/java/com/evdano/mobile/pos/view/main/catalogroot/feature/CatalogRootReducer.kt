/*
 * Folds actor effects into the catalog root state, a two-stage machine. Initializing becomes Ready
 * only on GotInitData2, which supplies the title, folder and view mode. In Ready, ApplyFolder and
 * ApplyMode2 rewrite fields. Navigation effects leave state as it is, because the feature
 * republishes them as side effects.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.pos.view.main.catalogroot.data.State

object CatalogRootReducer {
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Initializing -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    private fun reduceFromInitializing(
        state: State.Initializing,
        effect: Effect
    ): State {
        // Effects that arrive before the init data, such as ApplyFolder, are dropped rather than
        // buffered.
        return when (effect) {
            is Effect.GotInitData2 -> {
                State.Ready(effect.title, effect.folderId, effect.viewMode)
            }
            else -> state
        }
    }

    /**
     * Example: after ApplyMode2(LIST), switching to another mode keeps title "" and folder null
     * until an ApplyFolder arrives.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        // This when has no else branch, so a new Effect subclass will not compile here until it is
        // handled.
        return when (effect) {
            is Effect.ApplyFolder -> {
                // The view mode is left as it is.
                state.copy(title = effect.title, currentFolderId = effect.folderId)
            }
            is Effect.ApplyMode2 -> {
                // The list mode has no current folder, so title and folder are cleared
                state.copy(
                    title = if (effect.viewMode == CatalogViewMode.LIST) "" else state.title,
                    currentFolderId = if (effect.viewMode == CatalogViewMode.LIST) null else state.currentFolderId,
                    viewMode = effect.viewMode
                )
            }
            is Effect.GotInitData2,
            is Effect.Back,
            is Effect.OpenRootFolder,
            is Effect.OpenCreateProduct,
            is Effect.ShowFolder -> state
        }
    }
}
