/*
 * Splits marked positions so that each carries one tracking code, and checks scanned codes against
 * product barcodes. It also maps marking scanner modes to code scanner modes and enforces the
 * autonomous-mode limit on marked goods. The limit helpers share one private comparison, which
 * sums the quantities of trackable positions and compares the sum with
 * ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE. The callers differ in whether reaching the limit
 * exactly counts.
 */
@file:JvmName("MarkingUtils")

package com.evdano.mobile.pos.common.marking

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.kkm.provideIsAutonomous
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.poscore.local.CreationHelper
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

/**
 * Builds one new position per full tracking code, each holding that single code. A partially
 * disposable product keeps the source quantity in every copy, while others get quantity one.
 * Returns an empty list when product or fullTrackingCodes is null, and priceType must be non-null
 * once any code exists.
 */
@Deprecated("use SplitPositionWithMarkingUC")
fun Position.separateForMarkingPositions(priceType: String?): MutableList<Position> {
    val newPositions = arrayListOf<Position>()

    product?.let { product ->
        val positionPrice = price
        // Example: three codes on a non-partial product of quantity 3 give three positions of
        // quantity 1.
        fullTrackingCodes?.forEach { trackingCode ->
            val position = if (product.isPartialDisposable()) {
                CreationHelper.OperationPosition.create(
                    quantity,
                    positionPrice,
                    discount(),
                    product,
                    priceType!!
                )
            } else {
                CreationHelper.OperationPosition.create(
                    BigDecimal.ONE,
                    positionPrice,
                    discount(),
                    product,
                    priceType!!
                )
            }
            position.addTrackingCode(trackingCode)
            newPositions.add(position)
        }
    }
    return newPositions
}

/**
 * Gives each scanned code its own position of quantity one and, when allowed, one more position
 * for the quantity left without codes. Example: quantity 5 with two codes gives 1, 1 and 3.
 */
fun ReturnPosition.separateForMarkingPositions(doAddRemainingQuantity: Boolean = true): List<ReturnPosition> {
    val positions = mutableListOf<ReturnPosition>()
    var remains = quantity

    scannedTrackingCodes.forEach { scannedTrackingCode ->
        val pos = duplicate(BigDecimal.ONE)
        pos.replaceScannedTrackingCodes(mutableListOf(scannedTrackingCode))
        remains = remains.minus(BigDecimal.ONE)
        positions.add(pos)
    }
    // If there are more codes than quantity, remains falls below zero and no extra position is
    // added.
    if (doAddRemainingQuantity && remains > BigDecimal.ZERO) {
        positions.add(duplicate(remains))
    }
    return positions
}

// Copy of the position with the given quantity and without scanned tracking codes
private fun ReturnPosition.duplicate(quantity: BigDecimal): ReturnPosition {
    // maxQuantity is set to the new quantity, not copied from the source.
    return ReturnPosition(
        price = price,
        discount = discount,
        name = name,
        href = href,
        assortmentIndex = assortmentIndex,
        assortmentId = assortmentId,
        assortmentType = assortmentType,
        vat = vat,
        isTracking = isTracking,
        trackingType = trackingType,
        paymentItemType = paymentItemType,
        ppeType = ppeType,
        uom = uom,
        quantity = quantity,
        maxQuantity = quantity
    )
}

fun Position.containsTrackingCode(trackingCode: TrackingCode): Boolean {
    // A null code list means the code is not present.
    return trackingCodes?.contains(trackingCode) ?: false
}

fun Operation.Demand.checkForAutonomousLimit(isAutonomous: Boolean): Operation.Demand {
    // Throws only when the summed trackable quantity is strictly above the limit, so a sum of
    // exactly 10 still passes.
    if (
        isAutonomous &&
        compareAutonomousModeLimitNew(this.positions) == 1
    ) {
        throw MarkingPositionsAutonomousLimitReached()
    }
    return this
}

fun List<Position>.isAutonomousModeLimitReachedNew(kkmDeviceManager: IKkmDeviceManager): Boolean {
    return provideIsAutonomous(kkmDeviceManager) && compareAutonomousModeLimitNew(this) == 1
}

fun Operation.Demand.isAutonomousModeLimitReached(isAutonomous: Boolean): Boolean {
    // Unlike checkForAutonomousLimit, a sum equal to the limit already counts as reached: a sum of
    // 10 gives true here but does not throw there.
    return isAutonomous && compareAutonomousModeLimitNew(this.positions) != -1
}

fun isAutonomousModeLimitReached(markingPositionsCount: Int, isAutonomous: Boolean): Boolean {
    // Compares a count of marked positions, not a summed quantity, and is true only above the
    // limit.
    return isAutonomous && markingPositionsCount > ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE
}

/**
 * Returns true when the code's GTIN does not match. For the OTP tracking type, pack barcodes also
 * count as a match. Other types need a matching product barcode and treat an empty barcode list as
 * a mismatch.
 */
fun Assortment.checkMismatchGTIN(trackingCode: TrackingCode): Boolean {
    return if (trackingType == TrackingType.OTP.apiValue) {
        !(barcodes.any { it == trackingCode.gtin } || packs.any { it.barcode == trackingCode.gtin })
    } else {
        if (barcodes.isEmpty()) {
            true
        } else {
            !barcodes.any { it == trackingCode.gtin }
        }
    }
}

/**
 * Checks only product barcodes, with no packs consulted, and an empty list counts as a mismatch.
 */
fun AssortmentShort.checkMismatchGTIN(trackingCode: TrackingCode): Boolean {
    return if (barcodes.isEmpty()) {
        true
    } else {
        !barcodes.any { it == trackingCode.gtin }
    }
}

/**
 * Exhaustive over MarkingScannerMode: adding an entry makes this when fail to compile until the
 * new entry is mapped.
 */
fun mapToCodeScannerMode(markingScannerMode: MarkingScannerMode) = when (markingScannerMode) {
    MarkingScannerMode.ORDER, MarkingScannerMode.SALES_ADD_CODE ->
        CodeScannerMode.MARKING_SALES
    MarkingScannerMode.SALES_RETURN_ADD_CODE, MarkingScannerMode.SALES_RETURN_REMOVE_CODE ->
        CodeScannerMode.MARKING_RETURN
}

// Compares the total quantity of trackable positions with the autonomous mode limit
private fun compareAutonomousModeLimitNew(positions: List<Position>) =
    positions
        .filter { it.isTrackable() }
        .map { it.quantity }
        .fold(BigDecimal.ZERO) { acc, quantity ->
            acc.plus(quantity)
        }
        .compareTo(ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE.toBigDecimal())

/**
 * Compared both with summed trackable quantities and with plain position counts.
 */
const val ENABLE_MARKING_POSITION_ON_AUTONOMOUS_MODE = 10
