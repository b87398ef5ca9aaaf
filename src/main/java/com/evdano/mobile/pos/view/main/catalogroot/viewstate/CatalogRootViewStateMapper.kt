/*
 * Turns the catalog root data State into the screen's view state, passing Initializing through and
 * building Ready from the state's folder and title.
 */
package com.evdano.mobile.pos.view.main.catalogroot.viewstate

import com.evdano.mobile.pos.view.main.catalogroot.data.State
import javax.inject.Inject

class CatalogRootViewStateMapper @Inject constructor() {

    fun map(state: State): CatalogRootViewState {
        // With no else branch, this when must cover every State subtype.
        return when (state) {
            is State.Initializing -> CatalogRootViewState.Initializing
            is State.Ready -> mapReady(state)
        }
    }

    // The toolbar is shown only while a folder is open
    private fun mapReady(state: State.Ready) =
        CatalogRootViewState.Ready(state.currentFolderId != null, state.title)

}
