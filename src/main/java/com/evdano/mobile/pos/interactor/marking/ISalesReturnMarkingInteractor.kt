/*
 * Declares the interactor for scanning tracking codes while returning a sold position: it exposes
 * the position being returned, how many codes to expect, the count scanned so far, and reactive
 * add and remove operations.
 */
package com.evdano.mobile.pos.interactor.marking

import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable

import java.math.BigDecimal

interface ISalesReturnMarkingInteractor : Interactor {

    val returnPosition: ReturnPosition?

    /**
     * @return Expected quantity to scan
     */
    fun getExpectedQuantity(): BigDecimal

    fun getScannedTrackingCodeCount(): Int

    fun addScannedTrackingCode(trackingCode: FullTrackingCode, rawCode: String): Completable

    fun removeScannedTrackingCode(trackingCode: FullTrackingCode): Completable
}
