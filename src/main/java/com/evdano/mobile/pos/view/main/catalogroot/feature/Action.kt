/*
 * Inputs handled by CatalogRootActor2. Every case except Init has the same name and payload as a
 * Wish case.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.domain.BaseId

sealed class Action {

    object Init : Action()

    class ChangeFolder(val folderId: BaseId?) : Action()

    class FolderChanged(val folderId: BaseId?) : Action()

    object UpdateFolder : Action()

    object Back : Action()

    object OpenRootFolder : Action()

    object OpenCreateProduct : Action()
}
