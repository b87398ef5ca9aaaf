/*
 * Keeps the tracking-code scanning state for one sales-return position at a time, shared by every
 * injector user as a singleton. setReturnPosition must run first: it loads the codes from the
 * sale, the codes still available for return and the codes already scanned, and takes the scanned
 * ones as the baseline. Until then, the lateinit fields are unset and most members throw
 * UninitializedPropertyAccessException. Adding and checked removal validate a code against the
 * parser and these lists and throw typed exceptions. diffToOriginal compares current scans with
 * the baseline, which resetOriginal and removeTrackingCodeWithoutChecks take anew.
 */
package com.evdano.mobile.pos.model.marking

import com.evdano.mobile.components.common.utils.toMarkingCommodityCode
import com.evdano.mobile.components.kkm.model.CommodityCode
import com.evdano.mobile.pos.common.Diff
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyContainsException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyReturnedException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeIsNotScannedException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeNotInSaleException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SalesReturnMarkingHolder @Inject constructor(
    private val trackingCodeParser: ITrackingCodeParser
) : ISalesReturnMarkingHolder {

    /**
     * Baseline snapshot; it is replaced by setReturnPosition and resetOriginal and never changed
     * in place.
     */
    private lateinit var originalTrackingCodes: List<FullTrackingCode>

    /**
     * Kept in scan order and mutated in place; the same instance lives for the singleton's
     * lifetime.
     */
    private val scannedTrackingCodes: MutableList<FullTrackingCode> = mutableListOf()

    /**
     * Коды выбранной позиции с маркировкой из продажи
     */
    private lateinit var codesFromSale: List<CommodityCode>

    /**
     *  Коды выбранной позиции доступные для возврата
     *  Если пустой лист, то вернули всё
     */
    private lateinit var availableCodes: List<CommodityCode>

    private lateinit var position: ReturnPosition

    /**
     * Null before the first setReturnPosition, so callers can tell whether a position has been
     * loaded.
     */
    override val returnPosition: ReturnPosition?
        get() = if (::position.isInitialized) position else null

    override fun setReturnPosition(returnPosition: ReturnPosition) {
        position = returnPosition
        // toList copies the collections, so later changes to the position's own lists do not reach
        // this holder.
        codesFromSale = returnPosition.codesFromSale.toList()
        availableCodes = returnPosition.availableForReturnCodes.toList()
        scannedTrackingCodes.clear()
        scannedTrackingCodes.addAll(returnPosition.scannedTrackingCodes)
        // The baseline is taken after the scanned list is refilled, so diffToOriginal starts out
        // empty for a new position.
        originalTrackingCodes = scannedTrackingCodes.toList()
    }

    @Throws(
        MarkingCodeAlreadyContainsException::class,
        MarkingCodeAlreadyReturnedException::class,
        MarkingCodeNotInSaleException::class,
        MarkingCodeWrongTypeException::class
    )
    /**
     * Checks run in this order and the first failure wins: a duplicate that is also absent from
     * the sale throws MarkingCodeAlreadyContainsException. mutableListOf gives an ArrayList, whose
     * add returns true, so a call that does not throw returns true.
     */
    override fun putScannedTrackingCode(trackingCode: FullTrackingCode, rawCode: String): Boolean {
        if (isMarkingCodeTypeDifferent(trackingCode, rawCode)) {
            throw MarkingCodeWrongTypeException()
        }
        if (isMarkingCodeAlreadyScanned(trackingCode)) {
            throw MarkingCodeAlreadyContainsException()
        }
        if (isMarkingCodeNotInSale(trackingCode)) {
            throw MarkingCodeNotInSaleException()
        }
        if (isMarkingCodeAlreadyReturned(trackingCode)) {
            throw MarkingCodeAlreadyReturnedException()
        }
        return scannedTrackingCodes.add(trackingCode)
    }

    /**
     * Returns the live scanned list typed as List, so a caller holding it sees later adds and
     * removals.
     */
    override val allTrackingCodes: List<FullTrackingCode>
        get() = scannedTrackingCodes

    @Throws(
        MarkingCodeIsNotScannedException::class,
        MarkingCodeNotInSaleException::class,
        MarkingCodeWrongTypeException::class
    )
    /**
     * The not-scanned check only fires for codes in availableCodes. A code that is in the sale but
     * not available and not scanned passes every check, finds nothing to remove and yields false.
     */
    override fun removeScannedTrackingCode(trackingCode: FullTrackingCode): Boolean {
        if (isMarkingCodeTypeDifferent(trackingCode)) {
            throw MarkingCodeWrongTypeException()
        }
        if (isMarkingCodeNotInSale(trackingCode)) {
            throw MarkingCodeNotInSaleException()
        }
        if (isAvailableMarkingCodeNotScanned(trackingCode)) {
            throw MarkingCodeIsNotScannedException()
        }
        // Only the first equal entry is removed.
        return scannedTrackingCodes.removeFirstIf { it == trackingCode } != null
    }

    override fun removeTrackingCodeWithoutChecks(trackingCode: FullTrackingCode): FullTrackingCode? {
        // No validation is done, and the baseline is then reset, so the removal does not show up
        // in diffToOriginal.
        val removed = scannedTrackingCodes.removeFirstIf { it == trackingCode }
        resetOriginal()
        return removed
    }

    override val scannedTrackingCodesCount: Int
        get() = scannedTrackingCodes.size

    override fun doesOriginalContain(code: FullTrackingCode) =
        code in originalTrackingCodes

    private fun <T> MutableList<T>.removeFirstIf(condition: (T) -> Boolean): T? {
        // indexOfFirst gives -1 when nothing matches; takeIf turns that into null, so nothing is
        // removed and null is returned.
        val idx = indexOfFirst(condition).takeIf { it != -1 }
        return idx?.let { removeAt(idx) }
    }

    override fun isAllScanned(): Boolean {
        // Either count is enough: with 3 available codes, quantity 2 and 2 scans, this is true.
        // intValueExact throws ArithmeticException when quantity is not an exact int.
        return (scannedTrackingCodes.size == availableCodes.size) ||
                (scannedTrackingCodes.size == position.quantity.intValueExact())
    }

    private fun isMarkingCodeNotInSale(trackingCode: FullTrackingCode): Boolean {
        // The cast throws ClassCastException for any FullTrackingCode that is not a TrackingCode;
        // matching uses CommodityCode.codeEquals, not equals.
        val commodityCode = (trackingCode as TrackingCode).toMarkingCommodityCode()
        return notContainsCode(codesFromSale, commodityCode)
    }

    /**
     * Here, "already returned" means the code is no longer among availableCodes. This check runs
     * after the sale check, so a code missing from both lists reports
     * MarkingCodeNotInSaleException.
     */
    private fun isMarkingCodeAlreadyReturned(trackingCode: FullTrackingCode): Boolean {
        val commodityCode = (trackingCode as TrackingCode).toMarkingCommodityCode()
        return notContainsCode(availableCodes, commodityCode)
    }

    private fun isMarkingCodeAlreadyScanned(trackingCode: FullTrackingCode): Boolean {
        with(trackingCode) {
            return trackingCode in scannedTrackingCodes
        }
    }

    /**
     * rawCode is null on the removal path. The expected type comes from the position through
     * TrackingType.safeValueOf, so this needs setReturnPosition first.
     */
    private fun isMarkingCodeTypeDifferent(trackingCode: FullTrackingCode, rawCode: String? = null): Boolean {
        return !trackingCodeParser.isTrackingCodeValidWithType(
            trackingCode,
            TrackingType.safeValueOf(position.trackingType),
            rawCode
        )
    }

    /**
     * True only when the code is still available for return and is not currently in the scanned
     * list.
     */
    private fun isAvailableMarkingCodeNotScanned(trackingCode: FullTrackingCode): Boolean {
        val commodityCode = (trackingCode as TrackingCode).toMarkingCommodityCode()
        val isAvailableCode = containsCode(availableCodes, commodityCode)
        return isAvailableCode &&
                scannedTrackingCodes.none { it == trackingCode }
    }

    private fun containsCode(list: List<CommodityCode>, code: CommodityCode): Boolean {
        return list.any { it.codeEquals(code) }
    }

    private fun notContainsCode(list: List<CommodityCode>, code: CommodityCode): Boolean {
        return !containsCode(list, code)
    }

    override val diffToOriginal: Diff<FullTrackingCode>
        get() {
            // Recomputed on every read by equality, ignoring order: baseline [A, B] and scans [B,
            // C] give added {C} and removed {A}.
            val added = scannedTrackingCodes.filter { scanned ->
                originalTrackingCodes.none { scanned == it }
            }.toSet()
            val removed = originalTrackingCodes.filter { original ->
                scannedTrackingCodes.none { original == it }
            }.toSet()
            return Diff(added = added, removed = removed)
        }

    override fun resetOriginal() {
        // A copy is stored, so later scans alter the live list but not the baseline.
        originalTrackingCodes = scannedTrackingCodes.toList()
    }

}
