/*
 * Callbacks that take the id of a tapped catalog item, folder or favorite mark.
 */
package com.evdano.mobile.pos.view.main.adapters

import com.evdano.mobile.domain.BaseId

interface OnCatalogItemClickListener {
    fun onItemClicked(id: BaseId)
    fun onFolderClicked(id: BaseId)
    fun onFavoriteClicked(id: BaseId)
}
