/*
 * Sets out a holder for tracking codes scanned against a position. Adding and checked removal
 * report a rejected code by throwing one of the listed exceptions rather than by returning false.
 * The holder also keeps a baseline of codes to compare against, exposed through
 * doesOriginalContain and diffToOriginal.
 */
package com.evdano.mobile.pos.model.marking

import com.evdano.mobile.pos.common.Diff
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyContainsException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyReturnedException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeIsNotScannedException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeNotInSaleException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeWrongTypeException
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

interface IMarkingHolder {

    /** @return Код был добавлен, иначе exception */
    @Throws(
        MarkingCodeAlreadyContainsException::class,
        MarkingCodeAlreadyReturnedException::class,
        MarkingCodeNotInSaleException::class,
        MarkingCodeWrongTypeException::class
    )
    /**
     * rawCode is the scanned text as given and is passed on for the type check along with the
     * parsed code.
     */
    fun putScannedTrackingCode(trackingCode: FullTrackingCode, rawCode: String): Boolean

    /** Возвращает все отсканированные трекинг коды */
    val allTrackingCodes: List<FullTrackingCode>

    /** @return Код был удален, иначе exception */
    @Throws(
        MarkingCodeIsNotScannedException::class,
        MarkingCodeNotInSaleException::class,
        MarkingCodeWrongTypeException::class
    )
    /**
     * Unlike putScannedTrackingCode, no raw text is taken here, so the type check sees only the
     * parsed code.
     */
    fun removeScannedTrackingCode(trackingCode: FullTrackingCode): Boolean
    /**
     * In SalesReturnMarkingHolder this returns the removed code or null when it was not held, and
     * it also resets the baseline to the current codes.
     */
    fun removeTrackingCodeWithoutChecks(trackingCode: FullTrackingCode): FullTrackingCode?

    val scannedTrackingCodesCount: Int

    /** Не путать с [allTrackingCodes] */
    fun doesOriginalContain(code: FullTrackingCode): Boolean
    /**
     * In SalesReturnMarkingHolder, added holds scanned codes absent from the baseline and removed
     * holds baseline codes no longer scanned.
     */
    val diffToOriginal: Diff<FullTrackingCode>
}
