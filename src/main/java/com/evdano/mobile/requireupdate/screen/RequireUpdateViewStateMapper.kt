/*
 * Turns the screen's MVI State into ViewState. Init maps straight to ViewState.Init. Ready gets
 * its title, reason and instructions from the resource delegate, and its store list is converted
 * into clickable or plain entries.
 */
package com.evdano.mobile.requireupdate.screen

import com.evdano.mobile.installsource.Store
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.requireupdate.PossibleStore
import com.evdano.mobile.requireupdate.screen.mvi.State
import com.evdano.requireupdate.R
import javax.inject.Inject

class RequireUpdateViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
) {

    fun map(state: State): ViewState = when(state) {
        is State.Init -> ViewState.Init
        is State.Ready -> mapReady(state)
    }

    private fun mapReady(state: State.Ready): ViewState.Ready {
        // Stores are mapped up front, even when the list is dropped below.
        val stores = state.stores.map { mapStore(it) }
        return ViewState.Ready(
            title = resources.getString(
                if (state.canClose) R.string.screen_title_update
                else R.string.screen_title_blocked
            ),
            reason = state.reason.ifEmpty { resources.getString(R.string.description) },
            updateInstructions = buildUpdateInstructions(state.updateInstructions),
            stores = if (!state.isUpdateButtonVisible && stores.isNotEmpty()) {
                stores
            } else {
                null
            },
            isCloseButtonVisible = state.canClose,
            isUpdateButtonVisible = state.isUpdateButtonVisible,
        )
    }

    /**
     * NONE yields null, so no instructions text is produced. PAX and DEFAULT each pick their own
     * string.
     */
    private fun buildUpdateInstructions(updateInstructions: State.Ready.UpdateInstructions) = when (updateInstructions) {
        State.Ready.UpdateInstructions.NONE -> null
        State.Ready.UpdateInstructions.PAX -> resources.getString(R.string.update_instructions_pax)
        State.Ready.UpdateInstructions.DEFAULT -> resources.getString(R.string.update_instructions)
    }

    /**
     * This when is exhaustive over PossibleStore, so a new enum value will not compile without a
     * branch here. Google Play, AppGallery and RuStore get an icon and the link from the matching
     * Store constant. The remaining five stores get only a name.
     */
    private fun mapStore(store: PossibleStore): ViewState.Ready.Store = when (store) {
        PossibleStore.GOOGLE_PLAY -> {
            ViewState.Ready.Store.Clickable(
                storeIconRes = R.drawable.ic_store_google_play,
                store = resources.getString(R.string.store_google_play),
                link = Store.GOOGLE_PLAY_PACKAGE.link,
            )
        }
        PossibleStore.APP_GALLERY -> {
            ViewState.Ready.Store.Clickable(
                storeIconRes = R.drawable.ic_store_app_gallery,
                store = resources.getString(R.string.store_appgallery),
                link = Store.APP_GALLERY_PACKAGE.link,
            )
        }
        PossibleStore.RU_STORE -> {
            ViewState.Ready.Store.Clickable(
                storeIconRes = R.drawable.ic_store_rustore,
                store = resources.getString(R.string.store_rustore),
                link = Store.RU_STORE_PACKAGE.link,
            )
        }
        PossibleStore.SUNMI -> {
            ViewState.Ready.Store.NonClickable(
                store = resources.getString(R.string.store_sunmi),
            )
        }
        PossibleStore.TIANYU -> {
            ViewState.Ready.Store.NonClickable(
                store = resources.getString(R.string.store_tianyu),
            )
        }
        PossibleStore.NEWPOS -> {
            ViewState.Ready.Store.NonClickable(
                store = resources.getString(R.string.store_newpos),
            )
        }
        PossibleStore.NEWLAND -> {
            ViewState.Ready.Store.NonClickable(
                store = resources.getString(R.string.store_newland),
            )
        }
        PossibleStore.SPARKIN -> {
            ViewState.Ready.Store.NonClickable(
                store = resources.getString(R.string.store_sparkin),
            )
        }
    }
}
