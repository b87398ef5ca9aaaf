/*
 * Defines one-shot navigation requests: open a given folder, open product creation, open the root
 * folder, or go back.
 */
package com.evdano.mobile.pos.view.main.catalogroot.data

import com.evdano.mobile.domain.BaseId

sealed class SideEffect {
    sealed class Navigation : SideEffect() {
        class OpenNewFolder(val folderId: BaseId?) : Navigation()
        object OpenCreateProduct : Navigation()
        object OpenRootFolder : Navigation()
        object Back : Navigation()
    }
}
