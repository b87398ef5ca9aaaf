/*
 * User intents for the position editor: text edits, discount mode switches, tracking-code scans
 * and removals, quantity steps, deletion and navigation.
 */
package com.evdano.mobile.pos.view.cheque.editor.data

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode

sealed class Wish {
    /**
     * Edit values are carried as raw strings, not numbers.
     */
    data class QuantityEdit(val value: String) : Wish()
    data class PriceEdit(val value: String) : Wish()
    data class DiscountEdit(val value: String) : Wish()
    object PercentDiscountSelect : Wish()
    object AbsoluteDiscountSelect : Wish()
    /**
     * Only add scans also keep the raw scanned string.
     */
    data class CodeToAddScanned(val code: FullTrackingCode, val rawCode: String) : Wish()
    data class CodeToRemoveScanned(val code: FullTrackingCode) : Wish()
    object AddCode : Wish()
    data class RemoveCode(val code: TrackingCode?) : Wish()
    object QuantityInc : Wish()
    object DeletePosition : Wish()
    object QuantityDec : Wish()
    object BackFromEditor : Wish()
    object OpenCodeList : Wish()
    object Ok : Wish()
}
