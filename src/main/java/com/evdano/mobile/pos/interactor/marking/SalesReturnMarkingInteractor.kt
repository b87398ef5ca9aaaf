/*
 * Implements the sales return marking interactor by delegating every call to the injected marking
 * holder, which owns the return position and the scanned codes.
 */
package com.evdano.mobile.pos.interactor.marking

import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable

import java.math.BigDecimal

class SalesReturnMarkingInteractor(
        private val markingHolder: ISalesReturnMarkingHolder
) : ISalesReturnMarkingInteractor {

    override val returnPosition: ReturnPosition?
        get() = markingHolder.returnPosition

    /**
     * Without a return position the expected quantity falls back to one.
     */
    override fun getExpectedQuantity() = markingHolder.returnPosition?.quantity ?: DEFAULT_EXPECTED_QUANTITY

    /**
     * The holder is only changed when the returned Completable is subscribed, not when this method
     * is called.
     */
    override fun addScannedTrackingCode(trackingCode: FullTrackingCode, rawCode: String): Completable =
            Completable.fromAction { markingHolder.putScannedTrackingCode(trackingCode, rawCode) }

    override fun removeScannedTrackingCode(trackingCode: FullTrackingCode): Completable =
            Completable.fromAction { markingHolder.removeScannedTrackingCode(trackingCode) }

    override fun getScannedTrackingCodeCount() = markingHolder.scannedTrackingCodesCount

    companion object {
        private val DEFAULT_EXPECTED_QUANTITY = BigDecimal.ONE
    }
}
