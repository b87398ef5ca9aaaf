/*
 * Defines the closed set of actions for the cheque position editor: singleton objects are
 * payload-free signals, while data classes carry a tracking code or text input, so a `when` over
 * `Action` can be checked for exhaustiveness.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode

sealed class Action {
    object Init : Action()
    object SubscribeToValidationResults : Action()
    /**
     * Holds both the parsed code and the raw string it came from.
     */
    data class AddCode(val code: FullTrackingCode, val rawCode: String) : Action()
    data class RemoveScannedCode(val code: TrackingCode) : Action()
    object AddCodeScanning : Action()
    object RemoveCodeScanning : Action()
    data class RemoveCode(val code: TrackingCode) : Action()
    /**
     * The value arrives as unparsed text, so whoever handles it must interpret it.
     */
    data class SetPrice(val value: String) : Action()
    data class SetQuantity(val value: String) : Action()
    object QuantityInc : Action()
    object QuantityDec : Action()
    object Ok : Action()
    object DeletePosition : Action()
    object RecalculateDiscounts: Action()
    object BackFromEditor : Action()
    data class SetDiscount(val value: String) : Action()
    object OpenCodeList : Action()
    object PercentDiscountSelect : Action()
    object AbsoluteDiscountSelect : Action()
}
