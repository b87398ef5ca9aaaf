/*
 * Effects emitted by the actor. The data-carrying ones feed the reducer, while ShowFolder and the
 * three objects become navigation side effects.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.localsettings.CatalogViewMode

sealed class Effect {
    object Back: Effect()
    object OpenRootFolder: Effect()
    object OpenCreateProduct: Effect()

    /**
     * A null folderId is passed unchanged into OpenNewFolder.
     */
    class ShowFolder(val folderId: BaseId?): Effect()
    /**
     * Only this effect is a data class, so it alone gets value equality.
     */
    data class GotInitData2(val title: String, val folderId: BaseId?, val viewMode: CatalogViewMode)
        : Effect()
    class ApplyMode2(val viewMode: CatalogViewMode): Effect()
    class ApplyFolder(
        val title: String,
        val folderId: BaseId?
    ): Effect()
}
