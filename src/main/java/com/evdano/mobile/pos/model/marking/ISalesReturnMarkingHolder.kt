package com.evdano.mobile.pos.model.marking

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition

interface ISalesReturnMarkingHolder : IMarkingHolder {

    /** null until a position has been set */
    val returnPosition: ReturnPosition?

    fun setReturnPosition(returnPosition: ReturnPosition)

    /** @return true if the number of scanned markings matches the available codes count or the position quantity */
    fun isAllScanned(): Boolean

    /**
     * Makes the current scanned codes the new original, so diffToOriginal becomes empty.
     */
    fun resetOriginal()

}
