/*
 * Extends the code list interactor for returns with a Boolean check on scanned codes and access to
 * a stored ReturnPosition.
 */
package com.evdano.mobile.pos.interactor.screen.codelist.interfaces

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition

interface IMarkingCodeListReturnScreenInteractor : IMarkingCodeListScreenInteractor {
    fun areAllCodesScanned(): Boolean
    fun getStoredPosition(): ReturnPosition
}
