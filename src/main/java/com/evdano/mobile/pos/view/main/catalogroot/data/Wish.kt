/*
 * Screen intents for the catalog root: changing folders, refreshing, going back, and opening the
 * root folder or product creation.
 */
package com.evdano.mobile.pos.view.main.catalogroot.data

import com.evdano.mobile.domain.BaseId

sealed class Wish {
    class ChangeFolder(val folderId: BaseId?) : Wish()

    class FolderChanged(val folderId: BaseId?) : Wish()

    object UpdateFolder : Wish()

    object Back : Wish()

    object OpenRootFolder : Wish()

    object OpenCreateProduct : Wish()
}
