/*
 * Defines the contract between the marking code list screen and its presenter, which drives the
 * view through these calls.
 */
package com.evdano.mobile.pos.view.markingcodelist

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel

interface MarkingCodeListProtocol {

    interface MarkingCodeListView : BaseView<MarkingCodeListPresenter> {
        fun populateCodeList(markingCodeList: List<CodeListViewModel>)
        /**
         * Both name and image link may be null, so the view must cope with either missing.
         */
        fun setAssortmentField(name: String?, imageHref: String?)
        fun openMarkingScanner(scannerMode: MarkingScannerMode)
    }

    interface MarkingCodeListPresenter : Presenter
}
