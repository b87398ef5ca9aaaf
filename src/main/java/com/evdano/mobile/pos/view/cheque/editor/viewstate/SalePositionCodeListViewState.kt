/*
 * Screen state for a sale position's marking code list: Initializing until data are ready, then
 * Ready with the assortment name, image link, code rows and list view type.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter

sealed class SalePositionCodeListViewState {
    object Initializing : SalePositionCodeListViewState()
    data class Ready(
            val assortmentName: String?,
            val imageHref: String?,
            val codeList: List<CodeListViewModel>,
            val listViewType: MarkingCodeListAdapter.ViewType
    ) : SalePositionCodeListViewState()
}
