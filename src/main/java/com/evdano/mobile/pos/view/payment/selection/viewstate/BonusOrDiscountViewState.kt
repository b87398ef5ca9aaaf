/*
 * Holds the three outcomes of the bonus-or-discount line: bonus text, a bonus error with its
 * description, or discount text.
 */
package com.evdano.mobile.pos.view.payment.selection.viewstate

sealed class BonusOrDiscountViewState {
    class BonusSuccess(val bonusInfo: String) : BonusOrDiscountViewState()
    class BonusError(val bonusError: String, val bonusErrorDescription: String) : BonusOrDiscountViewState()
    class Discount(val discountInfo: String) : BonusOrDiscountViewState()
}
