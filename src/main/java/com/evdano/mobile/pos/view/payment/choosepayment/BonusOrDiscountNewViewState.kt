/*
 * Sealed set of display states for bonus or discount results, so a when over it can cover all
 * three cases without an else branch.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

sealed class BonusOrDiscountNewViewState {
    class BonusSuccess(val bonusInfo: String) : BonusOrDiscountNewViewState()
    class BonusError(val bonusError: String,
                     val bonusErrorDescription: String) : BonusOrDiscountNewViewState()

    class Discount(val discountInfo: String) : BonusOrDiscountNewViewState()
}
