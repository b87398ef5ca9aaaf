/*
 * Bonus mode that payment selection starts in: earning, spending or undefined.
 */
package com.evdano.mobile.pos.view.payment.selection

enum class StartingBonusType {
    EARNING, SPENDING, UNDEFINED
}
